/*
 * Translates between the zakat type and agency enums and the titles, codes, rates and
 * rice-category text tied to them. Enum values go out to localized strings or short ids, and come
 * back through lookups that fall to INCOME or MAIWP when nothing matches, so unknown non-null
 * input picks a default instead of failing. The agency id pair is symmetric for the eight agencies
 * with their own cases, while the rest map to "PPZ" and return as MAIWP. Rates, rice category and
 * category text are each chosen per agency by separate switches.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;

import mf.myeg.com.eservicemobile.R;

import timber.log.Timber;

public class ZakatHelper {

    /**
     * Each constant has its own three-digit code in getZakatTypeCode, but PADDY and LIVESTOCK have
     * no title case in getZakatStringFromType.
     */
    public enum ZakatTypes {
        INCOME, BUSINESS, GOLD, SHARES, SAVINGS, EPF, SILVER, FARMING, PADDY, LIVESTOCK, MINERAL, FITRAH
    }

    /**
     * PKZ, MAIJ, MAIPk and LZNK have no case in any method below, so they always take each
     * method's default result.
     */
    public enum ZakatAgency {
        MAIWP, LZS, PKZ, MAIJ, PZNS, JZNK, MAIPk, LZNK, TBS, PZS, ZPP, MAIK
    }

    /**
     * String resource for zakat type after choosing on type
     *
     * @param zakatType type instance
     * @return zakat type string
     */
    public static String getZakatStringFromType(Context context, ZakatHelper.ZakatTypes zakatType) {
        // PADDY and LIVESTOCK reach the default branch, which logs an error and returns the income
        // title, so they display as income.
        switch (zakatType) {
            case INCOME:
                return context.getString(R.string.zakat_ppz_zakat_income_title);
            case BUSINESS:
                return context.getString(R.string.zakat_ppz_zakat_business_title);
            case GOLD:
                return context.getString(R.string.zakat_ppz_zakat_gold_title);
            case SHARES:
                return context.getString(R.string.zakat_ppz_zakat_shares_title);
            case SAVINGS:
                return context.getString(R.string.zakat_ppz_zakat_savings_title);
            case EPF:
                return context.getString(R.string.zakat_ppz_zakat_epf_title);
            case FITRAH:
                return context.getString(R.string.zakat_fitrah_name);
            case SILVER:
                return context.getString(R.string.zakat_ppz_zakat_silver_title);
            case FARMING:
                return context.getString(R.string.zakat_ppz_zakat_farming_title);
            case MINERAL:
                return context.getString(R.string.zakat_ppz_zakat_mineral_title);
            default:
                // This log line is the only trace that a type had no title of its own.
                Timber.e("Default zakat type in getZakatStringFromType");
                return context.getString(R.string.zakat_ppz_zakat_income_title);
        }
    }

    /**
     * params zakat type as string
     *
     * @param zakatTypeStr type as string
     * @return zakat instance
     */
    public static ZakatTypes getZakatTypeFromString(Context context, String zakatTypeStr) {

        // Titles are checked case-insensitively in a fixed order and the first match wins. FITRAH,
        // PADDY and LIVESTOCK are never returned, so their titles resolve to INCOME. A null
        // zakatTypeStr throws NullPointerException on the first comparison.
        if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_income_title)))
            return ZakatTypes.INCOME;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_business_title)))
            return ZakatTypes.BUSINESS;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_gold_title)))
            return ZakatTypes.GOLD;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_shares_title)))
            return ZakatTypes.SHARES;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_savings_title)))
            return ZakatTypes.SAVINGS;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_epf_title)))
            return ZakatTypes.EPF;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_farming_title)))
            return ZakatTypes.FARMING;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_silver_title)))
            return ZakatTypes.SILVER;
        else if (zakatTypeStr.equalsIgnoreCase(context.getString(R.string.zakat_ppz_zakat_mineral_title)))
            return ZakatTypes.MINERAL;
        else {
            // Logged because the caller cannot tell this fallback INCOME apart from a real match
            // on the income title.
            Timber.e("Default zakat type in getZakatTypeFromString");
            return ZakatTypes.INCOME;
        }
    }


    /**
     * zakat agency name based on instance
     *
     * @param agency ZakatAgency instance
     * @return agency name string
     */
    public static String getZakatAgencyName(Context context, ZakatAgency agency) {
        // Agencies without a case, such as PKZ and MAIJ, get the MAIWP name, which matches
        // getAgencyId sending them to "PPZ".
        switch (agency) {
            case MAIWP:
                return context.getString(R.string.zakat_ppz_agency_name);
            case JZNK:
                return context.getString(R.string.zakat_jznk_agency_name);
            case LZS:
                return context.getString(R.string.zakat_lzs_agency_name);
            case PZNS:
                return context.getString(R.string.zakat_pzns_agency_name);
            case TBS:
                return context.getString(R.string.zakat_tbs_agency_name);
            case PZS:
                return context.getString(R.string.zakat_pzs_agency_name);
            case ZPP:
                return context.getString(R.string.zakat_zpp_agency_name);
            case MAIK:
                return context.getString(R.string.zakat_maik_agency_name);
            default:
                return context.getString(R.string.zakat_ppz_agency_name);

        }
    }

    /**
     * method to return zakat agency id based on selected agency
     *
     * @param selectedAgency agency
     * @return zakat agency id
     */
    public static String getAgencyId(ZakatAgency selectedAgency) {
        // MAIWP is sent as "PPZ", the same code ZakatConverterHelper gives the first collection
        // centre, and every unlisted agency also produces "PPZ".
        switch (selectedAgency) {
            case MAIWP:
                return "PPZ";
            case JZNK:
                return "JZNK";
            case LZS:
                return "LZS";
            case PZNS:
                return "PZNS";
            case TBS:
                return "TBS";
            case PZS:
                return "PZS";
            case ZPP:
                return "ZPP";
            case MAIK:
                return "MAIK";
            default:
                return "PPZ";
        }
    }

    /**
     * zakat agency from string id
     *
     * @param id zakat agency id
     * @return instance of ZakatAgency
     */
    public static ZakatAgency getAgencyFromId(String id) {
        // Inverse of getAgencyId: for example "LZS" gives LZS, while any unknown id gives MAIWP.
        // Switching on a String throws NullPointerException when id is null.
        switch (id) {
            case "PPZ":
                return ZakatAgency.MAIWP;
            case "LZS":
                return ZakatAgency.LZS;
            case "PZNS":
                return ZakatAgency.PZNS;
            case "JZNK":
                return ZakatAgency.JZNK;
            case "TBS":
                return ZakatAgency.TBS;
            case "PZS":
                return ZakatAgency.PZS;
            case "ZPP":
                return ZakatAgency.ZPP;
            case "MAIK":
                return ZakatAgency.MAIK;
            default:
                return ZakatAgency.MAIWP;
        }
    }

    /**
     * method to return zakat type code
     *
     * @param selectedZakatType zakat type selected
     * @return zakat type code
     */
    public static String getZakatTypeCode(ZakatTypes selectedZakatType) {
        // Every current constant has a case, so "000" is not reached today; for example SILVER
        // gives "007" and FITRAH gives "012".
        switch (selectedZakatType) {
            case INCOME:
                return "001";
            case SHARES:
                return "004";
            case EPF:
                return "006";
            case SAVINGS:
                return "005";
            case SILVER:
                return "007";
            case GOLD:
                return "003";
            case LIVESTOCK:
                return "010";
            case FITRAH:
                return "012";
            case PADDY:
                return "009";
            case MINERAL:
                return "011";
            case FARMING:
                return "008";
            case BUSINESS:
                return "002";
            default:
                return "000";
        }

    }

    /**
     * need to know for zakat rice category, this is to determine
     * based on what agency user select
     *
     * @return category int
     */
    public static int getZakatRiceCategory(ZakatAgency selectedAgency) {
        // The default label sits before case ZPP, but a switch jumps straight to the matching
        // label, so ZPP still returns 4. MAIK, LZS, PZNS, MAIWP and every other unlisted agency
        // return 3.
        switch (selectedAgency) {
            case TBS:
            case PZS:
                return 1;
            case JZNK:
                return 2;
            case MAIK:
            case LZS:
            case PZNS:
            default:
                return 3;
            case ZPP:
                return 4;
        }
    }

    /**
     * method to return zakat rates based on zakat
     * agency
     *
     * @return array of rates
     */
    public static double[] getZakatRates(ZakatAgency zakatAgency) {
        // Each branch builds a new array, so a caller may change it without affecting later calls.
        // The switch has no default, so an agency with no case, such as MAIJ, leaves it and gets
        // the array below.
        switch (zakatAgency) {
            case TBS:
            case PZS:
                // A single rate goes with the single rice category that getZakatRiceCategory
                // returns as 1 for TBS and PZS.
                return new double[]{7.5};
            case MAIWP:
            case LZS:
                return new double[]{7, 15, 22};
            case ZPP:
                return new double[]{7, 10, 15, 25};
            case MAIK:
                return new double[]{7, 14, 21};
            case JZNK:
                return new double[]{7, 14};
            case PZNS:
                return new double[]{7.5, 12, 22};
        }
        return new double[]{7, 14, 21};

    }

    /**
     * method to return zakat rate explanation / category
     * based on zakat agency
     *
     * @param zakatAgency agency
     * @return string detail
     */
    public static String getZakatRiceCategoryDetail(Context context, ZakatAgency zakatAgency) {
        // category_rice is formatted with the category number and followed by that agency's own
        // text; agencies with several categories join three such entries with blank lines between
        // them.
        switch (zakatAgency) {
            case LZS:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_lzs_1) + "\n\n" +
                        context.getString(R.string.category_rice, 2) + context.getString(R.string.category_rice_lzs_2) + "\n\n" +
                        context.getString(R.string.category_rice, 3) + context.getString(R.string.category_rice_lzs_3);
            case TBS:
                // TBS and PZS describe only category 1, in line with their single rate.
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_tbs_1);
            case PZS:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_muis_1);
            case JZNK:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_jznk_1) + "\n\n" +
                        context.getString(R.string.category_rice, 2) + context.getString(R.string.category_rice_jznk_2) + "\n\n" +
                        context.getString(R.string.category_rice, 3) + context.getString(R.string.category_rice_jznk_3);
            case PZNS:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_pzns_1) + "\n\n" +
                        context.getString(R.string.category_rice, 2) + context.getString(R.string.category_rice_pzns_2) + "\n\n" +
                        context.getString(R.string.category_rice, 3) + context.getString(R.string.category_rice_pzns_3);

            case ZPP:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_zpp_1) + "\n\n" +
                        context.getString(R.string.category_rice, 2) + context.getString(R.string.category_rice_zpp_2) + "\n\n" +
                        context.getString(R.string.category_rice, 3) + context.getString(R.string.category_rice_zpp_3);
            case MAIWP:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_maiwp_1) + "\n\n" +
                        context.getString(R.string.category_rice, 2) + context.getString(R.string.category_rice_maiwp_2) + "\n\n" +
                        context.getString(R.string.category_rice, 3) + context.getString(R.string.category_rice_maiwp_3);
            // MAIK, PKZ, MAIJ and the other agencies without a case get the generic text from the
            // category_rice_7, category_rice_14 and category_rice_21 resources.
            default:
                return context.getString(R.string.category_rice, 1) + context.getString(R.string.category_rice_7) + "\n\n" +
                        context.getString(R.string.category_rice, 2) + context.getString(R.string.category_rice_14) + "\n\n" +
                        context.getString(R.string.category_rice, 3) + context.getString(R.string.category_rice_21);
        }
    }
}
