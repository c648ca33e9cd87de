/*
 * Draws a transaction list screen as one column: an optional action card, a search field, a row of
 * date chips, an optional second chip row, a tab chip row, an optional selected-range row, and
 * then one content area chosen by the selected tab. The constructor only stores values and state
 * holders, and j reads the holders' current values on each call to choose branches. There are
 * three content paths: the CUSTOM_PRICE tab, the TAGIHAN tab, and any other tab. The last path
 * draws from either a held server list or a paged source, depending on isServerSource. Each path
 * tests for loading first, then for emptiness, then draws the list, and the two default-tab
 * sources also test for an error in between.
 */
package unnamed;

import id.selberel.pos.data.entity.Transaction;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds every input of the screen in final fields that are set once by the constructor, so
 * replacing an input means building a new instance. Values inside the q16 and yd8 holders are read
 * afresh through getValue on each call to j.
 */
public final class TransactionListContent implements qe4 {

   /**
    * Gates the action card together with the query test at the card branch. When false, the card
    * is never drawn, whatever the query holds.
    */
   public final boolean searchEnabled;

   /**
    * Read through TransactionListContentKt.searchQueryValue. It feeds the search field text and
    * the card test. In the empty-list wording, a query of length zero counts as no search.
    */
   public final q16 searchQuery$delegate;

   /**
    * Wrapped in a PrintCallback that becomes the card's click action. The wrapper is rebuilt only
    * when this value reports a change.
    */
   public final yd4 onAction;

   /**
    * Paired with startDate$delegate in FilterChipsLambda for the first chip row. The range row
    * reads endMillis$delegate instead.
    */
   public final q16 endDate$delegate;

   /**
    * When false, the second chip row is skipped. secondaryFilter$delegate is still passed to the
    * server retry callback.
    */
   public final boolean showSecondaryFilter;

   /**
    * Read through startMillisValue, where null means no start is chosen. A null start hides the
    * range row and switches each empty message to its no-data-yet wording. For example, the
    * custom-price tab then shows "Belum ada transaksi dengan harga custom" instead of the period
    * text.
    */
   public final q16 startMillis$delegate;

   /**
    * Read directly with getValue and cast to Long. It must also be non-null for the range row to
    * appear.
    */
   public final q16 endMillis$delegate;

   /**
    * Used as the paged source of the non-server default tab. The value of its d field is tested
    * against qi5 and pi5, and the a() count of its c value is compared with zero. It is also
    * handed to the retry lambda and the list lambda.
    */
   public final yc5 viewModel;

   /**
    * Passed only to the BadgeLambda that builds the action card's content.
    */
   public final boolean showBadge;

   /**
    * One of the four item holders (pending, paid, overdue, draft) that go unchanged to both
    * default-tab list lambdas. None of the four is among the inputs checked before a list lambda
    * is reused.
    */
   public final q16 overdueItems$delegate;

   /**
    * A TransactionViewModel that is handed only to RetryLoadLambda, for the retry button of the
    * server error state.
    */
   public final TransactionViewModel dateFilter;

   public final q16 draftItems$delegate;

   /**
    * Read by FilterChipsLambda in the first chip row and also passed to RetryLoadLambda.
    */
   public final q16 startDate$delegate;

   /**
    * Used only by the server retry callback, not by the search field.
    */
   public final q16 searchFilter$delegate;

   /**
    * Bound to the second chip row through IndexedLambda with tag 17 when that row is shown, and
    * passed to the retry callback in either case.
    */
   public final q16 secondaryFilter$delegate;

   /**
    * Its value, cast to String, is compared through lx4.h with "CUSTOM_PRICE" and then with
    * "TAGIHAN". A value matching neither falls through to the default transaction list.
    */
   public final q16 selectedTab$delegate;

   /**
    * When non-null, replaces the held start value in the range row. It cannot make the row appear
    * by itself, because the row still needs both held millis values to be set.
    */
   public final Long fixedStartMillis;

   /**
    * When non-null, replaces the held end value in the range row, under the same visibility rule
    * as fixedStartMillis.
    */
   public final Long fixedEndMillis;

   /**
    * Passed to the custom-price, server and paged list lambdas. BillingListLambda does not receive
    * it.
    */
   public final ae4 onTransactionClick;

   /**
    * Applies only to the default tab. True reads the transactions list along with its own loading
    * and error holders; false reads the paged viewModel source.
    */
   public final boolean isServerSource;

   /**
    * The list read in server mode. An empty list shows the empty message; otherwise
    * ServerTransactionListLambda draws the rows.
    */
   public final yd8 transactions;

   /**
    * Goes unchanged to the server and paged list lambdas. The custom-price and billing lists use
    * their own cached id-ID format instead.
    */
   public final java.text.SimpleDateFormat dateFormat;

   public final java.text.SimpleDateFormat localDateFormat;

   /**
    * Passed to both default-tab list lambdas. extraLabels goes only to the paged one.
    */
   public final Map labels;

   public final Map extraLabels;

   /**
    * Boolean holder checked first in server mode. While it is true, only the spinner and the text
    * "Memuat dari server..." are drawn, so errors and data stay hidden.
    */
   public final yd8 isServerLoading;

   /**
    * List shown on the TAGIHAN tab. Only its emptiness is tested here; its rows come from
    * BillingListLambda together with billingSummary$delegate.
    */
   public final yd8 billings$delegate;

   /**
    * Transactions of the CUSTOM_PRICE tab. Their getTotal values are summed on every call, and the
    * sum is passed to CustomPriceListLambda.
    */
   public final q16 customPrices$delegate;

   /**
    * Boolean holder for the TAGIHAN tab. While it is true, the tab draws only a box holding e97.a,
    * even when billings has items.
    */
   public final q16 billingLoading$delegate;

   public final q16 customPriceLoading$delegate;

   /**
    * String holder. When loading is false, any non-null value replaces the list with an icon, the
    * message and a retry button.
    */
   public final yd8 serverError;

   public final q16 billingSummary$delegate;

   public final q16 paidItems$delegate;

   public final q16 pendingItems$delegate;


   /**
    * Assigns each argument to its field without checks. Parameters come in a different order from
    * the field declarations, so match them by name when adding one.
    */
   public TransactionListContent(boolean searchEnabled, yd4 onAction, q16 searchQuery, q16 startDate, q16 endDate, boolean showSecondaryFilter, q16 secondaryFilter, q16 selectedTab, Long fixedStartMillis, Long fixedEndMillis, q16 startMillis, q16 endMillis, ae4 onTransactionClick, boolean isServerSource, q16 transactions, java.text.SimpleDateFormat dateFormat, java.text.SimpleDateFormat localDateFormat, Map labels, yc5 viewModel, Map extraLabels, boolean showBadge, q16 customPriceLoading, q16 customPrices, q16 billingLoading, q16 billings, q16 billingSummary, q16 isServerLoading, q16 serverError, TransactionViewModel dateFilter, q16 searchFilter, q16 pendingItems, q16 paidItems, q16 overdueItems, q16 draftItems) {
      this.searchEnabled = searchEnabled;
      this.onAction = onAction;
      this.searchQuery$delegate = searchQuery;
      this.startDate$delegate = startDate;
      this.endDate$delegate = endDate;
      this.showSecondaryFilter = showSecondaryFilter;
      this.secondaryFilter$delegate = secondaryFilter;
      this.selectedTab$delegate = selectedTab;
      this.fixedStartMillis = fixedStartMillis;
      this.fixedEndMillis = fixedEndMillis;
      this.startMillis$delegate = startMillis;
      this.endMillis$delegate = endMillis;
      this.onTransactionClick = onTransactionClick;
      this.isServerSource = isServerSource;
      this.transactions = transactions;
      this.dateFormat = dateFormat;
      this.localDateFormat = localDateFormat;
      this.labels = labels;
      this.viewModel = viewModel;
      this.extraLabels = extraLabels;
      this.showBadge = showBadge;
      this.customPriceLoading$delegate = customPriceLoading;
      this.customPrices$delegate = customPrices;
      this.billingLoading$delegate = billingLoading;
      this.billings$delegate = billings;
      this.billingSummary$delegate = billingSummary;
      this.isServerLoading = isServerLoading;
      this.serverError = serverError;
      this.dateFilter = dateFilter;
      this.searchFilter$delegate = searchFilter;
      this.pendingItems$delegate = pendingItems;
      this.paidItems$delegate = paidItems;
      this.overdueItems$delegate = overdueItems;
      this.draftItems$delegate = draftItems;
   }

   /**
    * Draws the whole screen for one call and returns h99.a on every path. The arguments arrive as
    * Object and are cast to rh6, zf4 and Integer. A wrong type throws ClassCastException, and a
    * null third argument throws NullPointerException when it is unboxed. Of padding, d() goes into
    * the column modifier and b() into the padding of each list.
    */
   @Override
   public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
      rh6 padding = (rh6) paddingArg;
      zf4 composer = (zf4) composerArg;
      int changed = (Integer) changedArg;
      le0 horizontalAlignment = ba2.y0;
      ne0 boxAlignment = ba2.Z;
      // If neither bit 2 nor bit 4 of changed is set, the padding check sets one of them: 4 when
      // composer.g(padding) is true, 2 when it is false. For example, 0 becomes 4 or 2, and a
      // caller value of 2 stays 2.
      if ((changed & 6) == 0) {
         changed |= composer.g(padding) ? 4 : 2;
      }
      // The second argument is false only when the bits masked by 0x13 read exactly 18. For
      // example, changed 18 gives 18 & 0x13 = 18, so false; changed 4 gives 0, so true. When V
      // returns false, the whole body is skipped and Y() runs instead.
      if (composer.V(changed & 1, (changed & 0x13) != 18)) {
         rv5 modifier = rv5.c;
         // padding.d() is the only part of padding used by the column modifier. The 16 passed to
         // nua.k applies on top of the stacked i98.e, y5a.g and nua.m calls.
         uv5 columnModifier = nua.k(y5a.g(nua.m(i98.e(modifier), 0.0F, padding.d(), 0.0F, 0.0F, 13)), 16.0F, 0.0F, 2);
         ht verticalArrangement = o97.i;
         dd2 columnPolicy = bd2.a(verticalArrangement, ba2.x0, composer, 0);
         // The long from ura.e(composer), folded to an int with Long.hashCode. It is stored later
         // through setKeyHash.
         int columnKeyHash = Long.hashCode(ura.e(composer));
         bs6 columnLocalMap = composer.B();
         uv5 columnMaterialized = dsa.h(composer, columnModifier);
         al2 nodeFactory = gk2.b;
         // Opens the column node. The sequence is i0, then l(nodeFactory) when G() is true or r0()
         // otherwise, then the measure policy, local map, key hash, applyKeyHash and modifier
         // setters in that order. Each box below repeats this sequence, with r72.v covering the
         // two key-hash steps, and this column's node is closed by the s() at the end of the
         // branch.
         composer.i0();
         if (composer.G()) {
            composer.l(nodeFactory);
         } else {
            composer.r0();
         }
         rm setMeasurePolicy = gk2.f;
         kx4.l(setMeasurePolicy, composer, columnPolicy);
         rm setLocalMap = gk2.e;
         kx4.l(setLocalMap, composer, columnLocalMap);
         Integer keyHash = columnKeyHash;
         rm setKeyHash = gk2.g;
         kx4.l(setKeyHash, composer, keyHash);
         zg applyKeyHash = gk2.h;
         kx4.k(applyKeyHash, composer);
         rm setModifier = gk2.d;
         kx4.l(setModifier, composer, columnMaterialized);
         gpa.a(composer, i98.h(modifier, 16.0F));
         boolean searchEnabled = this.searchEnabled;
         q16 searchQuery = this.searchQuery$delegate;
         // empty is the marker that values returned by composer.S() are compared against. A match,
         // or a reported change in the listed inputs, builds a fresh object and passes it to o0;
         // otherwise the earlier object is reused. The callbacks below use the same check, while
         // the two date formats are tested only against empty.
         Object empty = nk2.a;
         // Action card shown only while a search query is entered
         if (searchEnabled && bj8.L(TransactionListContentKt.searchQueryValue(searchQuery))) {
            // Each side of this condition makes an e0 call with its own constant followed by a t()
            // call, including the empty else side. The later conditions keep the same pairing.
            composer.e0(951668379);
            uv5 cardModifier = i98.g(modifier);
            yd4 onAction = this.onAction;
            boolean changedAction = composer.g(onAction);
            Object onCardClick = composer.S();
            if (changedAction || onCardClick == empty) {
               // The 29 is passed through to PrintCallback as given. onAction is the only input
               // checked, so the wrapper follows only that value.
               onCardClick = new PrintCallback(29, onAction);
               composer.o0(onCardClick);
            }
            // Takes the click wrapper through tu9.c, the corner value rr7.a(10), and content from
            // BadgeLambda built with showBadge. The trailing ints 12583296 and 120 are passed as
            // given.
            yo8.a(tu9.c(15, (yd4) onCardClick, cardModifier, null, false), rr7.a(10.0F), jra.c(4294965473L), 0L, 0.0F, 0.0F, null,
                    tra.h(-122090192, new BadgeLambda(showBadge, 28, (byte) 0), composer), composer, 12583296, 120);
            gpa.a(composer, i98.h(modifier, 10.0F));
            composer.t();
         } else {
            composer.e0(953402984);
            composer.t();
         }
         // The field always receives the current query text. Its change callback, IndexedLambda
         // with tag 16, is rebuilt only when searchQuery reports a change.
         String query = TransactionListContentKt.searchQueryValue(searchQuery);
         boolean changedQuery = composer.g(searchQuery);
         Object onQueryChange = composer.S();
         if (changedQuery || onQueryChange == empty) {
            onQueryChange = new IndexedLambda(searchQuery, 16);
            composer.o0(onQueryChange);
         }
         // Border, background and shape come from dka.l(composer) and rr7.a(12), and the text
         // style from dka.o(composer).l. LabelLambda is bound to the same query holder.
         wb0.b(query, (ae4) onQueryChange,
                 nua.j(mn9.b(gha.a(i98.h(i98.g(modifier), 48.0F), 1.0F, gc2.c(0.5F, dka.l(composer).A), rr7.a(12.0F)),
                 dka.l(composer).p, rr7.a(12.0F)), 12.0F, 12.0F), false, false,
                 iy8.a(dka.o(composer).l, dka.l(composer).q, 0L, null, null, 0L, 0L, null, 16777214), null, null, true, 0, 0,
                 null, null, null, null, tra.h(-1632432841, new LabelLambda(searchQuery, 7), composer), composer, 100663296, 32472);
         gpa.a(composer, i98.h(modifier, 8.0F));
         kt filterSpacing = o97.g(8.0F);
         th6 filterPadding = nua.b(4.0F, 0.0F, 2);
         q16 startDate = this.startDate$delegate;
         boolean changedStartDate = composer.g(startDate);
         q16 endDate = this.endDate$delegate;
         // The single | evaluates both composer.g calls every time, unlike ||, so both holders are
         // checked on each pass. Every change test below combines its checks the same way.
         boolean changedDates = changedStartDate | composer.g(endDate);
         Object filterChips = composer.S();
         if (changedDates || filterChips == empty) {
            filterChips = new FilterChipsLambda(startDate, endDate, 2);
            composer.o0(filterChips);
         }
         // The first chip row. Its content lambda reads both date holders.
         ioa.c(null, null, filterPadding, filterSpacing, null, null, false, null, (ae4) filterChips, composer, 24960, 491);
         gpa.a(composer, i98.h(modifier, 8.0F));
         boolean showSecondaryFilter = this.showSecondaryFilter;
         q16 secondaryFilter = this.secondaryFilter$delegate;
         // When the row is hidden, secondaryFilter is still read into a local so the server retry
         // callback can receive it.
         if (showSecondaryFilter) {
            composer.e0(958340974);
            kt secondarySpacing = o97.g(8.0F);
            th6 secondaryPadding = nua.b(4.0F, 0.0F, 2);
            boolean changedSecondary = composer.g(secondaryFilter);
            Object secondaryChips = composer.S();
            if (changedSecondary || secondaryChips == empty) {
               secondaryChips = new IndexedLambda(secondaryFilter, 17);
               composer.o0(secondaryChips);
            }
            ioa.c(null, null, secondaryPadding, secondarySpacing, null, null, false, null, (ae4) secondaryChips, composer, 24960, 491);
            composer.t();
         } else {
            composer.e0(963177160);
            composer.t();
         }
         kt tabSpacing = o97.g(8.0F);
         th6 tabPadding = nua.b(4.0F, 0.0F, 2);
         uv5 tabModifier = nua.m(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         q16 selectedTab = this.selectedTab$delegate;
         boolean changedTab = composer.g(selectedTab);
         Object tabChips = composer.S();
         if (changedTab || tabChips == empty) {
            // Tab chips are built from selectedTab with tag 15. The value of selectedTab read
            // further down picks the content branch.
            tabChips = new IndexedLambda(selectedTab, 15);
            composer.o0(tabChips);
         }
         ioa.c(tabModifier, null, tabPadding, tabSpacing, null, null, false, null, (ae4) tabChips, composer, 24966, 490);
         q16 startMillis = this.startMillis$delegate;
         // start is read here once, for the visibility test. The range values are read again
         // inside the branch.
         Long start = TransactionListContentKt.startMillisValue(startMillis);
         q16 endMillis = this.endMillis$delegate;
         // Selected date range, shown once both ends are set
         if (start != null && (Long) endMillis.getValue() != null) {
            // r72.x takes the constant 966883582 that the other branches pass to e0 directly. The
            // branch still closes with t().
            r72.x(composer, 966883582, modifier, 8.0F, composer);
            // The fixed value wins when it is set. With fixedStartMillis 500 and a held start of
            // 1000, the row shows 500; with fixedStartMillis null, it shows 1000. getClass()
            // throws NullPointerException on a null fallback, although the condition above already
            // tested both reads.
            Long rangeStart = this.fixedStartMillis;
            if (rangeStart == null) {
               rangeStart = TransactionListContentKt.startMillisValue(startMillis);
               rangeStart.getClass();
            }
            long rangeStartValue = rangeStart;
            Long rangeEnd = this.fixedEndMillis;
            if (rangeEnd == null) {
               rangeEnd = (Long) endMillis.getValue();
               rangeEnd.getClass();
            }
            long rangeEndValue = rangeEnd;
            boolean changedRange = composer.g(startMillis) | composer.g(endMillis);
            Object onClearRange = composer.S();
            if (changedRange || onClearRange == empty) {
               // RangeLambda with tag 22 receives both millis holders. yma.b gets it together with
               // the resolved start and end.
               onClearRange = new RangeLambda(startMillis, endMillis, 22);
               composer.o0(onClearRange);
            }
            yma.b(rangeStartValue, rangeEndValue, (yd4) onClearRange, null, composer, 0);
            composer.t();
         } else {
            composer.e0(967600488);
            composer.t();
         }
         // r72.i is called with the modifier, 8 and selectedTab, and its result is cast to String
         // and compared with "CUSTOM_PRICE". The TAGIHAN test below reads selectedTab.getValue()
         // directly.
         boolean customPriceTab = lx4.h((String) r72.i(modifier, 8.0F, composer, selectedTab), "CUSTOM_PRICE");
         ae4 onTransactionClick = this.onTransactionClick;
         if (customPriceTab) {
            composer.e0(968053770);
            // Loading takes precedence over data. While the flag is true, neither the list nor the
            // empty message is drawn, even when customPrices holds items.
            if ((Boolean) customPriceLoading$delegate.getValue()) {
               composer.e0(967844985);
               // A single box holding e97.a, closed by one s() before the group's t().
               uv5 boxModifier = i98.e(modifier);
               br5 boxPolicy = ji0.c(boxAlignment, false);
               int boxKeyHash = Long.hashCode(ura.e(composer));
               bs6 boxLocalMap = composer.B();
               uv5 boxMaterialized = dsa.h(composer, boxModifier);
               composer.i0();
               if (composer.G()) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, boxPolicy);
               kx4.l(setLocalMap, composer, boxLocalMap);
               r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               kx4.l(setModifier, composer, boxMaterialized);
               e97.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.s();
               composer.t();
            } else {
               q16 customPrices = customPrices$delegate;
               // The empty test comes before the format cache, so the cached format is first
               // created only when a non-empty list is reached.
               if (((List) customPrices.getValue()).isEmpty()) {
                  composer.e0(968135951);
                  // Builds two nested nodes: an outer box, and an inner column using
                  // horizontalAlignment and flag 48. Each is opened by i0 and closed by one of the
                  // two s() calls after the message.
                  uv5 boxModifier = i98.e(modifier);
                  br5 boxPolicy = ji0.c(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(ura.e(composer));
                  bs6 boxLocalMap = composer.B();
                  uv5 boxMaterialized = dsa.h(composer, boxModifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, boxPolicy);
                  kx4.l(setLocalMap, composer, boxLocalMap);
                  r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, boxMaterialized);
                  dd2 emptyPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                  int emptyKeyHash = Long.hashCode(ura.e(composer));
                  bs6 emptyLocalMap = composer.B();
                  uv5 emptyMaterialized = dsa.h(composer, modifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, emptyPolicy);
                  kx4.l(setLocalMap, composer, emptyLocalMap);
                  r72.v(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, emptyMaterialized);
                  tp4.a(l5a.c(), null, i98.p(modifier, 64.0F), dka.l(composer).s, composer, 432, 0);
                  gpa.a(composer, i98.h(modifier, 16.0F));
                  // The wording depends only on the held start. A null start gives the
                  // no-custom-price-yet text, and any set start gives the not-in-this-period text.
                  // The end value is not consulted.
                  String message = TransactionListContentKt.startMillisValue(startMillis) == null ? "Belum ada transaksi dengan harga custom"
                          : "Tidak ada transaksi harga custom di periode ini";
                  iy8 messageStyle = dka.o(composer).j;
                  mx8.b(message, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                          131066);
                  composer.s();
                  composer.s();
                  composer.t();
               } else {
                  composer.e0(969473136);
                  Object cachedFormat = composer.S();
                  if (cachedFormat == empty) {
                     // The pattern yields day, short month name, four-digit year and 24-hour time
                     // in the id-ID locale. No input is checked before reuse, so whatever
                     // composer.S() returns after the first store is used.
                     cachedFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"));
                     composer.o0(cachedFormat);
                  }
                  SimpleDateFormat itemFormat = (SimpleDateFormat) cachedFormat;
                  Iterator iterator = ((List) customPrices.getValue()).iterator();
                  // Sums getTotal over all items; for example, totals of 15000 and 2500 give
                  // 17500. Every item must be a Transaction or the cast throws ClassCastException.
                  // The loop runs on each call, even when the list lambda is then reused.
                  double total = 0.0;
                  while (iterator.hasNext()) {
                     total += ((Transaction) iterator.next()).getTotal();
                  }
                  kt listSpacing = new kt(10.0F, true, new j(10));
                  // Puts padding.b() plus 16 in the fourth slot of nua.c, with mask 7. For
                  // example, 56 becomes 72. The other three lists compute the same sum.
                  th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, padding.b() + 16.0F, 7);
                  // composer.c receives the double sum, so any change in the item totals forces a
                  // new lambda. Changes to the click callback or the format also force one.
                  boolean changedList = composer.c(total) | composer.g(onTransactionClick) | composer.i(itemFormat);
                  Object listContent = composer.S();
                  if (changedList || listContent == empty) {
                     CustomPriceListLambda content = new CustomPriceListLambda(total, customPrices, onTransactionClick, itemFormat, 0);
                     composer.o0(content);
                     listContent = content;
                  }
                  ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent, composer, 24576, 491);
                  composer.t();
               }
            }
            composer.t();
         } else if (lx4.h((String) selectedTab.getValue(), "TAGIHAN")) {
            composer.e0(977406098);
            // While this flag is true, the billing list and the empty message are both skipped,
            // even if billings holds items.
            if ((Boolean) billingLoading$delegate.getValue()) {
               composer.e0(977093401);
               uv5 boxModifier = i98.e(modifier);
               br5 boxPolicy = ji0.c(boxAlignment, false);
               int boxKeyHash = Long.hashCode(ura.e(composer));
               bs6 boxLocalMap = composer.B();
               uv5 boxMaterialized = dsa.h(composer, boxModifier);
               composer.i0();
               if (composer.G()) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               kx4.l(setMeasurePolicy, composer, boxPolicy);
               kx4.l(setLocalMap, composer, boxLocalMap);
               r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
               kx4.l(setModifier, composer, boxMaterialized);
               e97.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
               composer.s();
               composer.t();
            } else {
               yd8 billings = billings$delegate;
               if (((List) billings.getValue()).isEmpty()) {
                  composer.e0(977372959);
                  uv5 boxModifier = i98.e(modifier);
                  br5 boxPolicy = ji0.c(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(ura.e(composer));
                  bs6 boxLocalMap = composer.B();
                  uv5 boxMaterialized = dsa.h(composer, boxModifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, boxPolicy);
                  kx4.l(setLocalMap, composer, boxLocalMap);
                  r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, boxMaterialized);
                  dd2 emptyPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                  int emptyKeyHash = Long.hashCode(ura.e(composer));
                  bs6 emptyLocalMap = composer.B();
                  uv5 emptyMaterialized = dsa.h(composer, modifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, emptyPolicy);
                  kx4.l(setLocalMap, composer, emptyLocalMap);
                  r72.v(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, emptyMaterialized);
                  tp4.a(p7a.c(), null, i98.p(modifier, 64.0F), dka.l(composer).s, composer, 432, 0);
                  gpa.a(composer, i98.h(modifier, 16.0F));
                  // A null held start gives "Belum ada pembayaran piutang", and any set start
                  // gives "Tidak ada tagihan di periode ini". The end value is not consulted.
                  String message = TransactionListContentKt.startMillisValue(startMillis) == null ? "Belum ada pembayaran piutang"
                          : "Tidak ada tagihan di periode ini";
                  iy8 messageStyle = dka.o(composer).j;
                  mx8.b(message, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                          131066);
                  composer.s();
                  composer.s();
                  composer.t();
               } else {
                  composer.e0(978798556);
                  Object cachedFormat = composer.S();
                  if (cachedFormat == empty) {
                     cachedFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"));
                     composer.o0(cachedFormat);
                  }
                  SimpleDateFormat itemFormat = (SimpleDateFormat) cachedFormat;
                  kt listSpacing = o97.g(10.0F);
                  th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, padding.b() + 16.0F, 7);
                  // Only the format is checked before reuse. The lambda captures the
                  // billingSummary$delegate and billings holders themselves, with tag 12, not
                  // values read from them.
                  boolean changedFormat = composer.i(itemFormat);
                  Object listContent = composer.S();
                  if (changedFormat || listContent == empty) {
                     listContent = new BillingListLambda(billingSummary$delegate, billings, itemFormat, 12);
                     composer.o0(listContent);
                  }
                  ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent, composer, 24576, 491);
                  composer.t();
               }
            }
            composer.t();
         } else {
            // The default tab. The locals below are shared by the server and paged sources.
            composer.e0(990030848);
            boolean isServerSource = this.isServerSource;
            SimpleDateFormat dateFormat = this.dateFormat;
            SimpleDateFormat localDateFormat = this.localDateFormat;
            Map labels = this.labels;
            q16 pendingItems = pendingItems$delegate;
            q16 paidItems = paidItems$delegate;
            q16 overdueItems = overdueItems$delegate;
            q16 draftItems = draftItems$delegate;
            if (isServerSource) {
               composer.e0(989919837);
               // The checks run in the order loading, error, empty, list. A non-null error
               // therefore hides any held transactions, and loading hides both the error and the
               // list.
               if ((Boolean) isServerLoading.getValue()) {
                  composer.e0(989787250);
                  uv5 boxModifier = i98.e(modifier);
                  br5 boxPolicy = ji0.c(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(ura.e(composer));
                  bs6 boxLocalMap = composer.B();
                  uv5 boxMaterialized = dsa.h(composer, boxModifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, boxPolicy);
                  kx4.l(setLocalMap, composer, boxLocalMap);
                  r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, boxMaterialized);
                  dd2 loadingPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                  int loadingKeyHash = Long.hashCode(ura.e(composer));
                  bs6 loadingLocalMap = composer.B();
                  uv5 loadingMaterialized = dsa.h(composer, modifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, loadingPolicy);
                  kx4.l(setLocalMap, composer, loadingLocalMap);
                  r72.v(loadingKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, loadingMaterialized);
                  e97.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  // no5.i takes the modifier, 8 and the composer twice, and its result supplies
                  // the text style through field l.
                  iy8 loadingStyle = no5.i(modifier, 8.0F, composer, composer).l;
                  mx8.b("Memuat dari server...", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false,
                          0, 0, loadingStyle, composer, 6, 0, 131066);
                  composer.s();
                  composer.s();
                  composer.t();
               } else {
                  yd8 serverError = this.serverError;
                  if ((String) serverError.getValue() != null) {
                     composer.e0(990712104);
                     uv5 boxModifier = i98.e(modifier);
                     br5 boxPolicy = ji0.c(boxAlignment, false);
                     int boxKeyHash = Long.hashCode(ura.e(composer));
                     bs6 boxLocalMap = composer.B();
                     uv5 boxMaterialized = dsa.h(composer, boxModifier);
                     composer.i0();
                     if (composer.G()) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     kx4.l(setMeasurePolicy, composer, boxPolicy);
                     kx4.l(setLocalMap, composer, boxLocalMap);
                     r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     kx4.l(setModifier, composer, boxMaterialized);
                     dd2 errorPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                     int errorKeyHash = Long.hashCode(ura.e(composer));
                     bs6 errorLocalMap = composer.B();
                     uv5 errorMaterialized = dsa.h(composer, modifier);
                     composer.i0();
                     if (composer.G()) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     kx4.l(setMeasurePolicy, composer, errorPolicy);
                     kx4.l(setLocalMap, composer, errorLocalMap);
                     r72.v(errorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                     kx4.l(setModifier, composer, errorMaterialized);
                     tp4.a(dra.i(), null, i98.p(modifier, 64.0F), dka.l(composer).w, composer, 432, 0);
                     gpa.a(composer, i98.h(modifier, 16.0F));
                     String errorValue = (String) serverError.getValue();
                     // The fallback text "Gagal memuat transaksi" applies only if this second read
                     // returns null. Otherwise the held error string is shown as is.
                     String message = errorValue == null ? "Gagal memuat transaksi" : errorValue;
                     iy8 messageStyle = dka.o(composer).j;
                     mx8.b(message, null, dka.l(composer).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0,
                             0, 131066);
                     gpa.a(composer, i98.h(modifier, 8.0F));
                     TransactionViewModel transactionViewModel = dateFilter;
                     // The retry callback depends on the view model and on the start millis, end
                     // millis, start date, secondary filter and search filter holders. Any one of
                     // them reporting a change rebuilds the callback.
                     boolean changedRetry = composer.i(transactionViewModel) | composer.g(startMillis) | composer.g(endMillis) | composer.g(startDate) | composer.g(secondaryFilter);
                     q16 searchFilter = searchFilter$delegate;
                     boolean changedRetryAll = changedRetry | composer.g(searchFilter);
                     Object onRetry = composer.S();
                     if (changedRetryAll || onRetry == empty) {
                        // Receives dateFilter and five holders. endDate$delegate and
                        // searchQuery$delegate are not among them.
                        onRetry = new RetryLoadLambda(transactionViewModel, startMillis, endMillis, startDate, secondaryFilter, searchFilter);
                        composer.o0(onRetry);
                     }
                     // yma.a gets the retry callback and gpa.o. The paged error state passes gpa.p
                     // in the same slot.
                     yma.a((yd4) onRetry, null, false, null, null, null, null, null, gpa.o, composer, 805306368, 510);
                     composer.s();
                     composer.s();
                     composer.t();
                  } else {
                     yd8 transactions = this.transactions;
                     if (((List) transactions.getValue()).isEmpty()) {
                        composer.e0(992693035);
                        uv5 boxModifier = i98.e(modifier);
                        br5 boxPolicy = ji0.c(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(ura.e(composer));
                        bs6 boxLocalMap = composer.B();
                        uv5 boxMaterialized = dsa.h(composer, boxModifier);
                        composer.i0();
                        if (composer.G()) {
                           composer.l(nodeFactory);
                        } else {
                           composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, boxPolicy);
                        kx4.l(setLocalMap, composer, boxLocalMap);
                        r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        kx4.l(setModifier, composer, boxMaterialized);
                        dd2 emptyPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                        int emptyKeyHash = Long.hashCode(ura.e(composer));
                        bs6 emptyLocalMap = composer.B();
                        uv5 emptyMaterialized = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.G()) {
                           composer.l(nodeFactory);
                        } else {
                           composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, emptyPolicy);
                        kx4.l(setLocalMap, composer, emptyLocalMap);
                        r72.v(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        kx4.l(setModifier, composer, emptyMaterialized);
                        tp4.a(jaa.c(), null, i98.p(modifier, 64.0F), dka.l(composer).s, composer, 432, 0);
                        gpa.a(composer, i98.h(modifier, 16.0F));
                        // An empty query with no start gives "Belum ada transaksi". A query such
                        // as "kopi", or any set start, gives "Tidak ada transaksi ditemukan".
                        String message = TransactionListContentKt.searchQueryValue(searchQuery).length() == 0 && TransactionListContentKt.startMillisValue(startMillis) == null ? "Belum ada transaksi"
                                : "Tidak ada transaksi ditemukan";
                        iy8 messageStyle = dka.o(composer).j;
                        mx8.b(message, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer,
                                0, 0, 131066);
                        // Hint only when no search or date range narrows the list
                        if (TransactionListContentKt.searchQueryValue(searchQuery).length() == 0 && TransactionListContentKt.startMillisValue(startMillis) == null) {
                           composer.e0(901310185);
                           iy8 hintStyle = dka.o(composer).k;
                           mx8.b("Transaksi akan muncul di sini", null, dka.l(composer).s, 0L, null, null, 0L, null,
                                   null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                           composer.t();
                        } else {
                           composer.e0(901631252);
                           composer.t();
                        }
                        composer.s();
                        composer.s();
                        composer.t();
                     } else {
                        composer.e0(994566520);
                        kt listSpacing = o97.g(10.0F);
                        th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, padding.b() + 16.0F, 7);
                        // Rebuilt when transactions, either format, labels or the click callback
                        // changes. The four item holders are passed but not checked, and
                        // extraLabels is neither checked nor passed.
                        boolean changedList = composer.g(transactions) | composer.i(dateFormat) | composer.i(localDateFormat) | composer.i(labels) | composer.g(onTransactionClick);
                        Object listContent = composer.S();
                        if (changedList || listContent == empty) {
                           listContent = new ServerTransactionListLambda(transactions, dateFormat, localDateFormat, labels, onTransactionClick, pendingItems, paidItems, overdueItems, draftItems, 8);
                           composer.o0(listContent);
                        }
                        ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent, composer, 24576, 491);
                        composer.t();
                     }
                  }
               }
               composer.t();
            } else {
               // Paged mode. pagedItems stands for the viewModel field for the rest of this
               // branch.
               composer.e0(999104176);
               yc5 pagedItems = viewModel;
               sl6 loadStates = pagedItems.d;
               // The value of pagedItems.d is read and cast to pd2 afresh for each test, and its a
               // field is tested against qi5 and then pi5. The count from pagedItems.c is checked
               // only when neither matches, so items already present stay hidden while a holds a
               // qi5.
               if (((pd2) loadStates.getValue()).a instanceof qi5) {
                  composer.e0(999031047);
                  uv5 boxModifier = i98.e(modifier);
                  br5 boxPolicy = ji0.c(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(ura.e(composer));
                  bs6 boxLocalMap = composer.B();
                  uv5 boxMaterialized = dsa.h(composer, boxModifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, boxPolicy);
                  kx4.l(setLocalMap, composer, boxLocalMap);
                  r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, boxMaterialized);
                  e97.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                  composer.s();
                  composer.t();
               } else if (((pd2) loadStates.getValue()).a instanceof pi5) {
                  composer.e0(999467651);
                  // The error state is cast to pi5, but the message drawn below is the fixed text
                  // "Gagal memuat transaksi".
                  si5 refreshState = ((pd2) loadStates.getValue()).a;
                  pi5 refreshError = (pi5) refreshState;
                  uv5 boxModifier = i98.e(modifier);
                  br5 boxPolicy = ji0.c(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(ura.e(composer));
                  bs6 boxLocalMap = composer.B();
                  uv5 boxMaterialized = dsa.h(composer, boxModifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, boxPolicy);
                  kx4.l(setLocalMap, composer, boxLocalMap);
                  r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, boxMaterialized);
                  dd2 errorPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                  int errorKeyHash = Long.hashCode(ura.e(composer));
                  bs6 errorLocalMap = composer.B();
                  uv5 errorMaterialized = dsa.h(composer, modifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, errorPolicy);
                  kx4.l(setLocalMap, composer, errorLocalMap);
                  r72.v(errorKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, errorMaterialized);
                  tp4.a(i6a.b(), null, i98.p(modifier, 64.0F), dka.l(composer).w, composer, 432, 0);
                  iy8 messageStyle = no5.i(modifier, 16.0F, composer, composer).j;
                  mx8.b("Gagal memuat transaksi", null, dka.l(composer).w, 0L, null, null, 0L, null, null, 0L, 0, false,
                          0, 0, messageStyle, composer, 6, 0, 131066);
                  gpa.a(composer, i98.h(modifier, 8.0F));
                  boolean changedItems = composer.i(pagedItems);
                  Object onRetry = composer.S();
                  if (changedItems || onRetry == empty) {
                     // PagingRetryLambda with tag 24 depends only on pagedItems, which is the only
                     // input checked.
                     onRetry = new PagingRetryLambda(24, pagedItems);
                     composer.o0(onRetry);
                  }
                  yma.a((yd4) onRetry, null, false, null, null, null, null, null, gpa.p, composer, 805306368, 510);
                  composer.s();
                  composer.s();
                  composer.t();
               } else if (((ry4) pagedItems.c.getValue()).a() == 0) {
                  composer.e0(1001030795);
                  uv5 boxModifier = i98.e(modifier);
                  br5 boxPolicy = ji0.c(boxAlignment, false);
                  int boxKeyHash = Long.hashCode(ura.e(composer));
                  bs6 boxLocalMap = composer.B();
                  uv5 boxMaterialized = dsa.h(composer, boxModifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, boxPolicy);
                  kx4.l(setLocalMap, composer, boxLocalMap);
                  r72.v(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, boxMaterialized);
                  dd2 emptyPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                  int emptyKeyHash = Long.hashCode(ura.e(composer));
                  bs6 emptyLocalMap = composer.B();
                  uv5 emptyMaterialized = dsa.h(composer, modifier);
                  composer.i0();
                  if (composer.G()) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  kx4.l(setMeasurePolicy, composer, emptyPolicy);
                  kx4.l(setLocalMap, composer, emptyLocalMap);
                  r72.v(emptyKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  kx4.l(setModifier, composer, emptyMaterialized);
                  tp4.a(jaa.c(), null, i98.p(modifier, 64.0F), dka.l(composer).s, composer, 432, 0);
                  gpa.a(composer, i98.h(modifier, 16.0F));
                  // Uses the same wording rule as the server empty state: an empty query with no
                  // start gives the no-transactions-yet text, and anything else gives the
                  // not-found text.
                  String message = TransactionListContentKt.searchQueryValue(searchQuery).length() == 0 && TransactionListContentKt.startMillisValue(startMillis) == null ? "Belum ada transaksi"
                          : "Tidak ada transaksi ditemukan";
                  iy8 messageStyle = dka.o(composer).j;
                  mx8.b(message, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                          131066);
                  if (TransactionListContentKt.searchQueryValue(searchQuery).length() == 0 && TransactionListContentKt.startMillisValue(startMillis) == null) {
                     composer.e0(-1651468416);
                     iy8 hintStyle = dka.o(composer).k;
                     mx8.b("Transaksi akan muncul di sini", null, dka.l(composer).s, 0L, null, null, 0L, null, null,
                             0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                     composer.t();
                  } else {
                     composer.e0(-1651147349);
                     composer.t();
                  }
                  composer.s();
                  composer.s();
                  composer.t();
               } else {
                  composer.e0(1002905179);
                  kt listSpacing = o97.g(10.0F);
                  th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, padding.b() + 16.0F, 7);
                  // Checks pagedItems, both formats, extraLabels, labels and the click callback,
                  // split across two expressions joined with the same non-short-circuit |. The
                  // four item holders are passed but not checked.
                  boolean changedList = composer.i(pagedItems) | composer.i(dateFormat) | composer.i(localDateFormat);
                  Map extraLabels = this.extraLabels;
                  boolean changedAll = changedList | composer.i(extraLabels) | composer.i(labels) | composer.g(onTransactionClick);
                  Object listContent = composer.S();
                  if (changedAll || listContent == empty) {
                     // Unlike the server lambda, this one also receives extraLabels, placed before
                     // labels, with tag 4.
                     listContent = new PagedTransactionListLambda(pagedItems, dateFormat, localDateFormat, extraLabels, labels, onTransactionClick, pendingItems, paidItems, overdueItems, draftItems, 4);
                     composer.o0(listContent);
                  }
                  ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent, composer, 24576, 491);
                  composer.t();
               }
               composer.t();
            }
            composer.t();
         }
         // Closes the column node opened at the start of this branch, after every nested group has
         // been closed.
         composer.s();
      } else {
         // Reached when V returns false, for example with changed 18. Nothing is drawn on this
         // call.
         composer.Y();
      }
      // Both the drawing path and the Y() path return h99.a.
      return h99.a;
   }
}
