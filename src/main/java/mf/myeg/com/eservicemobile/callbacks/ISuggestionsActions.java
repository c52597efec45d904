/*
 * Callbacks for a suggestion search box: clearing suggestions, empty state, searching, clearing
 * search.
 */
package mf.myeg.com.eservicemobile.callbacks;

public interface ISuggestionsActions {
    void onClearSuggestion();

    void onSuggestionEmpty(boolean empty);

    void onSearch();

    void onClearSearch();
}
