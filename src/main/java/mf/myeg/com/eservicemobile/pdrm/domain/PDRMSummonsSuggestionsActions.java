/*
 * Passes PDRM summons search suggestions straight through to the database repository. It lists
 * them with a limit and sort direction, adds a keyword with its date and an existence flag, and
 * clears them.
 */
package mf.myeg.com.eservicemobile.pdrm.domain;

import java.util.Date;
import java.util.List;

import mf.myeg.com.eservicemobile.database.IDatabaseRepository;

public class PDRMSummonsSuggestionsActions {
    private IDatabaseRepository repository;

    public PDRMSummonsSuggestionsActions(IDatabaseRepository repository) {
        this.repository = repository;
    }

    /* PDRM Summons */
    public List<String> getSuggestionList(int limit, boolean desc) {
        return repository.getPDRMSummonsSuggestions(limit, desc);
    }

    /**
     * The repository's Boolean is returned as is.
     */
    public Boolean add(String keyword, Date date, boolean isExist) {
        return repository.addPDRMSummonsSuggestions(keyword, date, isExist);
    }

    public void delete(boolean selection) {
        repository.clearPDRMSummonsSuggestionsList(selection);
    }
}
