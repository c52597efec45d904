/*
 * Wraps the database repository's summons-suggestion operations: reading up to a given number of
 * entries, adding one with its date, and clearing the list. Each method delegates directly,
 * without caching.
 */
package mf.myeg.com.eservicemobile.jpj.domain;

import java.util.Date;
import java.util.List;

import mf.myeg.com.eservicemobile.database.IDatabaseRepository;

public class JPJSummonsSuggestionsActions {

    private IDatabaseRepository repository;

    public JPJSummonsSuggestionsActions(IDatabaseRepository repository) {
        this.repository = repository;
    }

    /**
     * maxItems is passed straight to the repository, which decides how entries are picked and
     * ordered.
     */
    public List<String> getSuggestionList(int maxItems) {
        return repository.getJPJSummonsSuggestions(maxItems);
    }

    /**
     * Returns the repository's Boolean result unchanged.
     */
    public Boolean add(String suggestion, Date dateAdded) {
        return repository.addJPJSummonsSuggestions(suggestion, dateAdded);
    }

    public void delete() {
        repository.clearJPJSummonsSuggestionsList();
    }

}
