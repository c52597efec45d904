/*
 * Defines the local storage operations for search suggestions, the temp model, cached summon
 * images, the profile and credit cards, so callers can depend on the interface rather than on
 * DBFlow.
 */
package mf.myeg.com.eservicemobile.database;

import java.util.Date;
import java.util.List;

/**
 * Methods returning Boolean report whether the save wrote a row; the clear and remove methods
 * report nothing.
 */
public interface IDatabaseRepository {
    List<String> getPDRMSummonsSuggestions(int limit, boolean isIdNo);
    Boolean addPDRMSummonsSuggestions(String query, Date date, boolean isIdNo);
    void clearPDRMSummonsSuggestionsList(boolean isIdNo);
    List<String> getJPJSummonsSuggestions(int limit);
    Boolean addJPJSummonsSuggestions(String query, Date date);
    void clearJPJSummonsSuggestionsList();
    TempModel getTempModel();
    void addTempModel(TempModel tempModel);
    void clearTempModel();
    Boolean updateTempModel(TempModel tempModel);
    String getPdrmCacheImage(String summonId);
    Boolean addPdrmCacheImage(String summonId, String imageString);
    void clearPdrmCacheImage();
    void clearCache();
    ProfileTable getProfile();
    void addProfile(ProfileTable profileTable);
    void addCreditCard(CreditCardTable creditCardTable);
    List<CreditCardTable> getCreditCards();
    void editCreditCard(CreditCardTable creditCardTable, long id);
    void removeCreditCard(long id);
}
