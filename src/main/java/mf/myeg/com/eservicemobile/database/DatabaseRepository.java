/*
 * Keeps local app data in SQLite through DBFlow: recent search queries of two kinds, one temp
 * model row, cached summon images keyed by summon id, a profile row and saved credit cards.
 * Suggestion reads return only the query strings, newest first by dateQueried and cut to the given
 * limit. addTempModel and addProfile empty their table before saving, so each of those tables then
 * holds just the row passed in. Credit card edits and removals run asynchronously and may not be
 * visible yet when the method returns.
 */
package mf.myeg.com.eservicemobile.database;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseRepository implements IDatabaseRepository {

    @Override
    public List<String> getPDRMSummonsSuggestions(int limit, boolean isIdNo) {
        List<String> list = new ArrayList<>();
        // The flag picks IDNO when true and CARNO when false, and orderBy with false sorts
        // descending, so a limit of 5 yields the five most recently queried strings of that one
        // type.
        List<PDRMSummonsSuggestions> suggestionsList = SQLite.select()
                .from(PDRMSummonsSuggestions.class)
                .where(PDRMSummonsSuggestions_Table.suggestionType.is(isIdNo ? PDRMSummonsSuggestions.SuggestionType.IDNO : PDRMSummonsSuggestions.SuggestionType.CARNO))
                .orderBy(PDRMSummonsSuggestions_Table.dateQueried, false)
                .limit(limit)
                .queryList();

        for (PDRMSummonsSuggestions suggestions : suggestionsList) {
            list.add(suggestions.getQuery());
        }

        return list;
    }

    @Override
    public Boolean addPDRMSummonsSuggestions(String query, Date date, boolean isIdNo) {
        PDRMSummonsSuggestions suggestions = new PDRMSummonsSuggestions();
        suggestions.setQuery(query);
        suggestions.setDateQueried(date);
        suggestions.setSuggestionType(isIdNo ? PDRMSummonsSuggestions.SuggestionType.IDNO : PDRMSummonsSuggestions.SuggestionType.CARNO);

        // save() inserts the row or updates it if it already exists, and reports whether a row was
        // written.
        return suggestions.save();
    }

    @Override
    public void clearPDRMSummonsSuggestionsList(boolean isIdNo) {
        // Only rows of the chosen type are deleted; suggestions of the other type stay.
        Delete.table(PDRMSummonsSuggestions.class,
                PDRMSummonsSuggestions_Table.suggestionType.is(isIdNo ? PDRMSummonsSuggestions.SuggestionType.IDNO : PDRMSummonsSuggestions.SuggestionType.CARNO));
    }

    @Override
    public List<String> getJPJSummonsSuggestions(int limit) {
        List<String> list = new ArrayList<>();
        // The empty where() adds no filter, so every JPJ suggestion is a candidate before ordering
        // and limiting.
        List<JPJSummonsSuggestions> suggestionsList = SQLite.select()
                .from(JPJSummonsSuggestions.class)
                .where()
                .orderBy(JPJSummonsSuggestions_Table.dateQueried, false)
                .limit(limit)
                .queryList();

        for (JPJSummonsSuggestions suggestions : suggestionsList) {
            list.add(suggestions.getQuery());
        }

        return list;
    }

    @Override
    public Boolean addJPJSummonsSuggestions(String query, Date date) {
        JPJSummonsSuggestions suggestions = new JPJSummonsSuggestions();
        suggestions.setQuery(query);
        suggestions.setDateQueried(date);

        // The JPJ query column is UNIQUE ON CONFLICT REPLACE, so saving a query already stored
        // replaces the old row, leaving one entry per query carrying the newest date.
        return suggestions.save();
    }

    @Override
    public void clearJPJSummonsSuggestionsList() {
        Delete.table(JPJSummonsSuggestions.class);
    }

    @Override
    public TempModel getTempModel() {
        TempModel tempModel = SQLite.select().from(TempModel.class).querySingle();
        // On an empty table a row with id 1 is saved and returned, so callers never receive null
        // here.
        if (tempModel == null) {
            // create dummy tempModel
            tempModel = new TempModel();
            tempModel.setId(1L);
            tempModel.save();
        }
        return tempModel;
    }

    @Override
    public void addTempModel(TempModel tempModel) {
        // Clearing first keeps the table at this single row instead of adding beside an older one.
        clearTempModel();
        tempModel.save();
    }

    @Override
    public void clearTempModel() {
        Delete.table(TempModel.class);
    }

    @Override
    public Boolean updateTempModel(TempModel tempModel) {
        return tempModel.save();
    }

    @Override
    public String getPdrmCacheImage(String summonId) {
        PDRMSummonImage pdrmSummonImage = SQLite.select().from(PDRMSummonImage.class)
                .where(PDRMSummonImage_Table.summonId.eq(summonId))
                .querySingle();
        // A summon id with no cached row gives null.
        if (pdrmSummonImage != null) {
            return pdrmSummonImage.getImageInString();
        }

        return null;
    }

    @Override
    public Boolean addPdrmCacheImage(String summonId, String imageString) {
        PDRMSummonImage pdrmSummonImage = new PDRMSummonImage();
        pdrmSummonImage.setSummonId(summonId);
        pdrmSummonImage.setImageInString(imageString);
        return pdrmSummonImage.save();
    }

    @Override
    public void clearPdrmCacheImage() {
        Delete.table(PDRMSummonImage.class);
    }

    @Override
    public void clearCache() {
        clearPdrmCacheImage();
        Delete.table(ProfileTable.class);
    }

    @Override
    public ProfileTable getProfile() {
        return SQLite.select().from(ProfileTable.class).querySingle();
    }

    @Override
    public void addProfile(ProfileTable profileTable) {
        // The table is emptied first so getProfile's querySingle returns this profile.
        Delete.table(ProfileTable.class);
        profileTable.save();
    }

    @Override
    public void addCreditCard(CreditCardTable creditCardTable) {
        creditCardTable.save();
    }

    @Override
    public List<CreditCardTable> getCreditCards() {
        return SQLite.select().from(CreditCardTable.class).queryList();
    }

    @Override
    public void editCreditCard(CreditCardTable creditCardTable, long id) {
        // Only the row whose id equals the id argument is changed, and only these five columns;
        // any id held inside creditCardTable is not used. async() means a getCreditCards call made
        // right after may still return the old values.
        SQLite.update(CreditCardTable.class)
                .set(CreditCardTable_Table.cardExpiryMonth.eq(creditCardTable.getCardExpiryMonth()),
                        CreditCardTable_Table.cardExpiryYear.eq(creditCardTable.getCardExpiryYear()),
                        CreditCardTable_Table.isForeignCard.eq(creditCardTable.isForeignCard()),
                        CreditCardTable_Table.cardNumber.eq(creditCardTable.getCardNumber()),
                        CreditCardTable_Table.cardType.eq(creditCardTable.getCardType()))
                .where(CreditCardTable_Table.id.is(id))
                .async()
                .execute();
    }

    @Override
    public void removeCreditCard(long id) {
        // Runs asynchronously like editCreditCard, so the card can still appear in a read made
        // immediately afterwards.
        SQLite.delete(CreditCardTable.class).where(CreditCardTable_Table.id.eq(id)).async().execute();
    }
}
