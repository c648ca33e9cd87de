/*
 * Supplies the body of a composable callback for a stock-opname session, with the behaviour chosen
 * by mode. Mode 0 emits a column headed "Informasi Sesi" and then six label/value rows describing
 * the session, with a divider between consecutive rows. Mode 1 passes an OpnameRowContentLambda in
 * mode 1 as the content of a yo8.a call, then calls gpa.a with 8.0F. Any other mode builds a kba.a
 * container whose content is a new instance in mode 0, so the session rows end up nested inside
 * it. All modes share the same opname and progress unchanged.
 */
package unnamed;

import id.selberel.pos.data.entity.StockOpname;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class OpnameContentLambda implements qe4 {
    /**
     * Selects the switch branch in j: 0 and 1 are explicit, and any other value takes the default
     * branch.
     */
    public final int mode;
    public final StockOpname opname;
    public final OpnameProgress progress;

    public OpnameContentLambda(StockOpname opname, OpnameProgress opnameProgress, int i) {
        this.mode = i;
        this.opname = opname;
        this.progress = opnameProgress;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                zf4 $composer = (zf4) obj2;
                int $changed = ((Number) obj3).intValue();
                if ($composer.V($changed & 1, ($changed & 0x11) != 16)) {
                    StockOpname opname = this.opname;
                    OpnameProgress progress = this.progress;
                    // Column node: create or reuse it, then set its policy, locals, key and modifier.
                    dd2 columnPolicy = bd2.a(o97.i, ba2.x0, $composer, 0);
                    int compositeKey = Long.hashCode($composer.T);
                    bs6 columnLocals = $composer.m();
                    uv5 columnModifier = dsa.h($composer, rv5.c);
                    al2 columnFactory = gk2.b;
                    $composer.i0();
                    if ($composer.S) {
                        $composer.l(columnFactory);
                    } else {
                        $composer.r0();
                    }
                    kx4.l(gk2.f, $composer, columnPolicy);
                    kx4.l(gk2.e, $composer, columnLocals);
                    kx4.l(gk2.g, $composer, Integer.valueOf(compositeKey));
                    kx4.k(gk2.h, $composer);
                    kx4.l(gk2.d, $composer, columnModifier);
                    mx8.b("Informasi Sesi", null, 0L, osa.h(14), za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 1597446, 0, 262062);
                    gpa.a($composer, i98.h(rv5.c, 4.0F));
                    // Guarding on a positive total avoids dividing by zero, so with no products
                    // the percent is 0. Otherwise integer division truncates before haa.f gets the
                    // bounds 0 and 100: 37 counted of 120 gives 3700 / 120 = 30.
                    int progressPercent = opname.getTotalProducts() > 0 ? haa.f((progress.getCountedCount() * 100) / opname.getTotalProducts(), 0, 100) : 0;
                    $composer.e0(-94538586);
                    // createdAt is treated as epoch milliseconds, the unit java.util.Date expects.
                    // It is formatted with an Indonesian locale as day, short month, year and
                    // 24-hour time.
                    String createdText = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"))
                            .format(new Date(opname.getCreatedAt()));
                    // Row order here is the on-screen order. "Status Toko" is always the constant
                    // "Tetap buka", and the progress value reads like "37/120 produk (30%)", using
                    // the percent above.
                    List rows = ac2.j(new ok6[] {
                            new ok6("ID Sesi", opname.getSessionId()),
                            new ok6("Dibuat", createdText),
                            new ok6("Cakupan", OpnameLabels.scopeLabel(opname)),
                            new ok6("Mode Hitung", opname.isPerBatch() ? "Per batch" : "Tanpa batch"),
                            new ok6("Status Toko", "Tetap buka"),
                            new ok6("Progres", progress.getCountedCount() + "/" + opname.getTotalProducts() + " produk (" + progressPercent + "%)")});
                    // $dirty counts the rows already emitted and doubles as the row index, so it
                    // is 0 only for the first row. index holds its next value and is written back
                    // at the end of each pass.
                    int $dirty = 0;
                    Iterator it2 = rows.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int index = $dirty + 1;
                        if ($dirty < 0) {
                            ac2.q();
                            throw null;
                        }
                        ok6 cartGroup = (ok6) next;
                        // Both casts require each pair's parts to be Strings; a pair holding
                        // another type would throw ClassCastException here.
                        String cartLabel = (String) cartGroup.c;
                        String cartValue = (String) cartGroup.f;
                        // A divider goes between rows, not before the first one.
                        if ($dirty > 0) {
                            $composer.e0(-2063625857);
                            dw9.a(null, 0.0F, jra.c(4294111986L), $composer, 384, 3);
                        } else {
                            $composer.e0(452150159);
                        }
                        $composer.q(false);
                        // Row node for one label/value pair.
                        uv5 rowModifier = nua.k(rv5.c, 0.0F, 8.0F, 1);
                        yr7 rowPolicy = xr7.a(o97.c, ba2.u0, $composer, 0);
                        int rowKey = Long.hashCode($composer.T);
                        bs6 rowLocals = $composer.m();
                        uv5 rowMaterialized = dsa.h($composer, rowModifier);
                        al2 rowFactory = gk2.b;
                        $composer.i0();
                        if ($composer.S) {
                            $composer.l(rowFactory);
                        } else {
                            $composer.r0();
                        }
                        kx4.l(gk2.f, $composer, rowPolicy);
                        kx4.l(gk2.e, $composer, rowLocals);
                        kx4.l(gk2.g, $composer, Integer.valueOf(rowKey));
                        kx4.k(gk2.h, $composer);
                        kx4.l(gk2.d, $composer, rowMaterialized);
                        // The label gets r95(1.0F, true) and gc2.c at size 12. The value below
                        // uses size 12.5 and the same za4.r0 argument as the heading.
                        mx8.b(cartLabel, new r95(1.0F, true), gc2.c, osa.h(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                $composer, 24960, 0, 262120);
                        mx8.b(cartValue, null, 0L, osa.g(12.5), za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                $composer, 1597440, 0, 262062);
                        $composer.q(true);
                        // Advancing the counter last keeps the divider check false only on the
                        // first pass.
                        $dirty = index;
                    }
                    $composer.q(false);
                    $composer.q(true);
                } else {
                    $composer.Y();
                }
                return h99.a;
            case 1:
                zf4 $composer2 = (zf4) obj2;
                int $changed2 = ((Number) obj3).intValue();
                if ($composer2.V($changed2 & 1, ($changed2 & 0x11) != 16)) {
                    long shoppingCartBackground = gc2.c(0.2F, gc2.e);
                    final StockOpname opname2 = this.opname;
                    final OpnameProgress progress2 = this.progress;
                    yo8.a(null, rr7.a(999.0F), shoppingCartBackground, 0L, 0.0F, 0.0F, null,
                            tra.h(1906499452, new OpnameRowContentLambda(1, opname2, progress2), $composer2),
                            $composer2, 12583296, 121);
                    gpa.a($composer2, i98.t(rv5.c, 8.0F));
                } else {
                    $composer2.Y();
                }
                return h99.a;
            // Any mode other than 0 or 1, negatives included, lands here. The content given to
            // kba.a is a fresh instance in mode 0 carrying the same opname and progress.
            default:
                zf4 $composer3 = (zf4) obj2;
                int $changed3 = ((Number) obj3).intValue();
                if ($composer3.V($changed3 & 1, ($changed3 & 0x11) != 16)) {
                    final StockOpname opname3 = this.opname;
                    final OpnameProgress progress3 = this.progress;
                    kba.a(i98.f(rv5.c, 1.0F), null, null, false, 0, 0L, null, false, false,
                            tra.h(-1347094746, new OpnameContentLambda(opname3, progress3, 0), $composer3),
                            $composer3, 805306374, 510);
                } else {
                    $composer3.Y();
                }
                return h99.a;
        }
    }
}
