/*
 * Fills a lazy list's scope with keyed items, either for the library or for the leaderboard, as
 * kind decides. Each item is an ItemContent (a ScreenContent for the header) that carries the kind
 * number ItemContent switches on and the data it needs. The library path uses the three callbacks
 * and the filtered pieces; the leaderboard path reads profile, leaderboardMessage and
 * leaderboardLoading from UpdateState together with the given rows, own entry and period.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The items of the two lazy lists: the library (search, category chips, pieces) and the leaderboard.
public final class ListContent implements Function1 {
    public final int kind;
    public final UpdateState appData;
    public final List entries;
    public final LeaderboardEntry self;
    public final ReciteViewModel viewModel;
    public final RankingPeriod period;
    public final Function1 onQuery;
    public final Function1 onFilter;
    public final Function1 onSelect;

    /**
     * Leaderboard form: entries holds LeaderboardEntry rows, and the callbacks stay null because
     * only the library path reads them.
     */
    public ListContent(UpdateState appData, List entries, LeaderboardEntry self, ReciteViewModel viewModel, RankingPeriod period, int kind) {
        this.kind = kind;
        this.appData = appData;
        this.entries = entries;
        this.self = self;
        this.viewModel = viewModel;
        this.period = period;
        this.onQuery = null;
        this.onFilter = null;
        this.onSelect = null;
    }

    /**
     * Library form: kind is fixed at 0 and entries holds the pieces already filtered; viewModel,
     * self and period stay null.
     */
    public ListContent(List filtered, UpdateState appData, Function1 onQuery, Function1 onFilter, Function1 onSelect) {
        this.kind = 0;
        this.appData = appData;
        this.entries = filtered;
        this.self = null;
        this.viewModel = null;
        this.period = null;
        this.onQuery = onQuery;
        this.onFilter = onFilter;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ItemCollector scope = (ItemCollector) scopeArg;
        UpdateState appData = this.appData;
        if (this.kind == 0) {
            scope.item("search", null, new ItemContent(0, appData, this.onQuery, null));
            scope.item("categories", null, new ItemContent(1, appData, this.onFilter, null));
            for (Object piece : this.entries) {
                // Each piece is keyed by its id, so the list needs distinct ids to keep keys
                // unique.
                scope.item(((StageInfo) piece).id, null, new ItemContent(2, piece, appData, this.onSelect));
            }
            // The empty notice comes after the search field and chips, which are always present.
            if (this.entries.isEmpty()) {
                scope.item("empty", null, new ItemContent(3, appData, null, null));
            }
            return Unit.INSTANCE;
        }
        // The header always comes first, before the profile and period items.
        scope.item("header", null, new ScreenContent(this.viewModel, appData, this.period, 0));
        if (appData.profile != null) {
            scope.item("profile", null, new ItemContent(4, appData, null, null));
        }
        scope.item("period", null, new ItemContent(5, this.period, null, null));
        // A blank or whitespace-only message adds no item.
        if (!StringsKt.isBlank(appData.leaderboardMessage)) {
            scope.item("message", null, new ItemContent(6, appData.leaderboardMessage, null, null));
        }
        if (appData.leaderboardLoading) {
            scope.item("loading", null, new ItemContent(7, null, null, null));
        }
        for (Object entry : this.entries) {
            LeaderboardEntry row = (LeaderboardEntry) entry;
            // Keys join rank and name with no separator; rank 3 and name ab give rank3ab.
            scope.item("rank" + row.rank + row.name, null, new ItemContent(8, row, this.period, null));
        }
        // The own entry is pinned below the list when the list doesn't show it.
        if (this.self != null) {
            scope.item("self", null, new ItemContent(9, this.self, this.period, null));
        }
        // The empty notice waits until loading ends, so while loading only the progress bar shows.
        if (this.entries.isEmpty() && !appData.leaderboardLoading) {
            scope.item("empty", null, new ItemContent(10, this.period, null, null));
        }
        return Unit.INSTANCE;
    }
}
