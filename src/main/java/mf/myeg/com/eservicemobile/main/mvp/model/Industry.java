/*
 * Lists industry choices, each with a display label that getName returns.
 */
package mf.myeg.com.eservicemobile.main.mvp.model;

public enum Industry {
        /**
         * values() returns constants in declaration order, so UNKNOWN comes first with ordinal 0.
         */
        UNKNOWN (""),
        Advertising ("Advertising"),
        Automotive ("Automotive"),
        Aviation ("Aviation"),
        /**
         * name() gives "Banking_Finance" while getName gives "Banking And Finance". The two differ
         * for every constant whose name contains an underscore.
         */
        Banking_Finance ("Banking And Finance"),
        Construction ("Construction"),
        Education ("Education"),
        Engineering ("Engineering"),
        Government ("Government"),
        Fashion ("Fashion"),
        Health ("Health"),
        Hotel_Food_Beverage ("Hotel/Food And Beverage"),
        Human_Resources ("Human Resources"),
        Insurance ("Insurance"),
        Information_Technology ("Information Technology"),
        Legal ("Legal"),
        Manufacturing ("Manufacturing"),
        Media ("Media"),
        Medical ("Medical"),
        Oil_Gas ("Oil/Gas"),
        Publishing_Printing ("Publishing/Printing"),
        Real_Estate ("Real Estate"),
        Sports_Leisure ("Sports/Leisure"),
        Telecommunications ("Telecommunications"),
        Tourism ("Tourism"),
        Transportation ("Transportation"),
        Others ("Others");

        private final String name;

        Industry(String name) {
            this.name = name;
        }

        /**
         * The enum has no reverse lookup from a label back to its constant.
         */
        public String getName() {
            return this.name;
        }

}
