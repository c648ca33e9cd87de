/*
 * Emits one of five content blocks, chosen by kind, each time j is called with a scope, a composer
 * and an integer change mask. Every branch first asks the composer through V whether to emit. If
 * it should, the branch opens nested layout nodes, writes each node's policy, locals, key hash and
 * modifier under the gk2 keys, and draws icons and text through tp4.a and mx8.b. It then closes
 * the nodes it opened. Otherwise it calls Y(). The last branch keeps the list that
 * ReleaseNotesFormatter builds from the two strings in the composer, so the list is rebuilt only
 * when a string changes.
 */
package unnamed;

import id.selberel.pos.util.ReleaseNotesFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class UpdateDialogContent implements qe4 {
    public final int kind;
    /**
     * What the two texts mean depends on kind. Kind 0 uses them as title and body, and kind 1 as a
     * name and its owner. Kind 2 shows them under the "Kasir" and "Tanggal & Waktu" labels. Kind 3
     * uses them as the available and installed version, and any other kind passes both to
     * ReleaseNotesFormatter.format.
     */
    public final String primaryText;
    public final String secondaryText;

    public UpdateDialogContent(String primaryText, String secondaryText, int kind) {
        this.kind = kind;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * obj must be an ed2, obj2 a zf4 composer and obj3 an Integer, because every branch casts them
     * that way. Every branch returns h99.a, except the release-notes branch, which returns null
     * when it meets an item of an unknown type.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        kotlin.Unit unit = h99.a;
        rv5 modifier = rv5.c;
        switch (kind) {
            case 0:
                // getClass() on the scope is called only for its NullPointerException when the
                // scope is null. The scope is otherwise unused.
                ed2 scope = (ed2) obj;
                zf4 composer = (zf4) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // V gets bit 0 of the mask and whether bits 0 and 4 differ from just bit 4. For
                // example, changed 16 gives 16 & 17 = 16, so the second argument is false. Changed
                // 0 or 17 gives true.
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    uv5 padded = nua.i(i98.f(modifier, 1.0f), 24.0f);
                    dd2 measurePolicy = bd2.a(o97.i, ba2.y0, composer, 48);
                    // composer.T is folded to an int by Long.hashCode, which XORs its upper and
                    // lower 32 bits. For example, T = 1 gives 1. The result is stored under gk2.g
                    // below.
                    int keyHash = Long.hashCode(composer.T);
                    bs6 locals = composer.m();
                    uv5 materialized = dsa.h(composer, padded);
                    hk2.m.getClass();
                    al2 brush = gk2.b;
                    // Opens a node. When composer.S is set, the node is created with gk2.b through
                    // l(). Otherwise r0() is called. The matching q(true) after the children
                    // closes this node, so the opens and closes must stay paired.
                    composer.i0();
                    if (composer.S) {
                        composer.l(brush);
                    } else {
                        composer.r0();
                    }
                    rm composeKeyFlag = gk2.f;
                    // These five writes set the node's measure policy, locals, key hash, the gk2.h
                    // entry and the materialized modifier. They must come after the open above and
                    // before any child is emitted.
                    kx4.l(composeKeyFlag, composer, measurePolicy);
                    rm composeKeyFlag2 = gk2.e;
                    kx4.l(composeKeyFlag2, composer, locals);
                    rm composeKeyFlag3 = gk2.g;
                    kx4.l(composeKeyFlag3, composer, Integer.valueOf(keyHash));
                    zg composeKeyBool = gk2.h;
                    kx4.k(composeKeyBool, composer);
                    rm composeKeyFlag4 = gk2.d;
                    kx4.l(composeKeyFlag4, composer, materialized);
                    rr4 icon = dra.i();
                    uv5 iconSize = i98.p(modifier, 48.0f);
                    or3 typographyKey = pc2.a;
                    // The 48-unit icon is tinted with theme color s through gc2.c at factor 0.5.
                    // An 8-unit spacer separates it from the two texts.
                    tp4.a(icon, null, iconSize, gc2.c(0.5f, ((nc2) composer.k(typographyKey)).s), composer, 432, 0);
                    gpa.a(composer, i98.h(modifier, 8.0f));
                    or3 typographyKey2 = j89.a;
                    iy8 textStyle = ((h89) composer.k(typographyKey2)).k;
                    long textColor = ((nc2) composer.k(typographyKey)).s;
                    mx8.b(primaryText, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    iy8 textStyle2 = ((h89) composer.k(typographyKey2)).l;
                    // The secondary line uses the same theme color s, passed through gc2.c at 0.7,
                    // and a different text style (l instead of k).
                    long secondaryColor = gc2.c(0.7f, ((nc2) composer.k(typographyKey)).s);
                    mx8.b(secondaryText, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    // Closes the single column opened above. Nothing else in this branch opens a
                    // node.
                    composer.q(true);
                } else {
                    // When V says not to emit, Y() is called instead, and none of the branch's
                    // nodes are opened.
                    composer.Y();
                }
                return unit;
            case 1:
                ed2 scope2 = (ed2) obj;
                zf4 composer2 = (zf4) obj2;
                int changed2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.V(changed2 & 1, (changed2 & 17) != 16)) {
                    // Builds a row containing a 44-unit avatar box, a 12-unit spacer, a weighted
                    // text column and a trailing surface from yo8.a.
                    yr7 rowPolicy = xr7.a(o97.c, ba2.v0, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.T);
                    bs6 locals2 = composer2.m();
                    uv5 materialized2 = dsa.h(composer2, modifier);
                    hk2.m.getClass();
                    al2 brush2 = gk2.b;
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(brush2);
                    } else {
                        composer2.r0();
                    }
                    rm composeKeyFlag5 = gk2.f;
                    kx4.l(composeKeyFlag5, composer2, rowPolicy);
                    rm composeKeyFlag6 = gk2.e;
                    kx4.l(composeKeyFlag6, composer2, locals2);
                    rm composeKeyFlag7 = gk2.g;
                    kx4.l(composeKeyFlag7, composer2, Integer.valueOf(keyHash2));
                    zg composeKeyBool2 = gk2.h;
                    kx4.k(composeKeyBool2, composer2);
                    rm composeKeyFlag8 = gk2.d;
                    kx4.l(composeKeyFlag8, composer2, materialized2);
                    // The avatar box is sized to 44 units and gets a fixed color from jra.c and
                    // the shape rr7.a. Its node reuses the brush and keys fetched for the outer
                    // row.
                    uv5 avatarModifier = mn9.b(i98.p(modifier, 44.0f), jra.c(4279904578L), rr7.a);
                    br5 boxMeasurePolicy = ji0.c(ba2.Z, false);
                    int keyHash3 = Long.hashCode(composer2.T);
                    bs6 locals3 = composer2.m();
                    uv5 materialized3 = dsa.h(composer2, avatarModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(brush2);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(composeKeyFlag5, composer2, boxMeasurePolicy);
                    kx4.l(composeKeyFlag6, composer2, locals3);
                    // applyPairedLayout gets the same key hash, gk2.g key and gk2.h key that the
                    // outer node passes to kx4.l and kx4.k one by one.
                    MiscHelpers.applyPairedLayout(keyHash3, composer2, composeKeyFlag7, composer2, composeKeyBool2);
                    kx4.l(composeKeyFlag8, composer2, materialized3);
                    // Avatar initial: first character of the trimmed name, upper-cased.
                    CharSequence trimmed = bj8.h0(primaryText);
                    trimmed.getClass();
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    String upperCase = bj8.f0(1, trimmed.toString()).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    mx8.b(upperCase, null, gc2.e, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1573248, 0, 262074);
                    // Closes the avatar box before the spacer, so the spacer and column become
                    // children of the row.
                    composer2.q(true);
                    gpa.a(composer2, i98.t(modifier, 12.0f));
                    // r95(1.0f, true) is used as the column's modifier, so the column takes the
                    // width left in the row.
                    r95 weight = new r95(1.0f, true);
                    dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer2, 0);
                    int keyHash4 = Long.hashCode(composer2.T);
                    bs6 locals4 = composer2.m();
                    uv5 materialized4 = dsa.h(composer2, weight);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(brush2);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(composeKeyFlag5, composer2, columnPolicy);
                    kx4.l(composeKeyFlag6, composer2, locals4);
                    MiscHelpers.applyPairedLayout(keyHash4, composer2, composeKeyFlag7, composer2, composeKeyBool2);
                    kx4.l(composeKeyFlag8, composer2, materialized4);
                    mx8.b(primaryText, null, 0L, osa.h(15), za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262062);
                    // For example, secondaryText "Budi" gives the label "Pemilik · Budi".
                    String ownerLabel = StringBuilderUtils.concat("Pemilik · ", secondaryText);
                    long fontSize = osa.h(12);
                    long ownerColor = ((nc2) composer2.k(pc2.a)).s;
                    mx8.b(ownerLabel, null, ownerColor, fontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241642);
                    composer2.q(true);
                    // yo8.a is emitted after the text column closes, so it sits at the end of the
                    // row. Its content comes from OwnerCardLambdas.surfaceContent.
                    yo8.a(null, rr7.a(6.0f), jra.c(4293457385L), 0L, 0.0f, 0.0f, null, OwnerCardLambdas.surfaceContent, composer2, 12583296, 121);
                    // Closes the outer row opened at the start of this branch.
                    composer2.q(true);
                } else {
                    composer2.Y();
                }
                return unit;
            case 2:
                ed2 scope3 = (ed2) obj;
                zf4 composer3 = (zf4) obj2;
                int changed3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer3.V(changed3 & 1, (changed3 & 17) != 16)) {
                    uv5 padded2 = nua.i(modifier, 16.0f);
                    // The outer column uses 16-unit padding and a kt spacing of 8.0f. It holds two
                    // rows, each an icon beside a label/value column, with dw9.a called between
                    // the rows.
                    dd2 columnPolicy2 = bd2.a(new kt(8.0f, true, new j(10)), ba2.x0, composer3, 6);
                    int keyHash5 = Long.hashCode(composer3.T);
                    bs6 locals5 = composer3.m();
                    uv5 materialized5 = dsa.h(composer3, padded2);
                    hk2.m.getClass();
                    al2 brush3 = gk2.b;
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(brush3);
                    } else {
                        composer3.r0();
                    }
                    rm composeKeyFlag9 = gk2.f;
                    kx4.l(composeKeyFlag9, composer3, columnPolicy2);
                    rm composeKeyFlag10 = gk2.e;
                    kx4.l(composeKeyFlag10, composer3, locals5);
                    rm composeKeyFlag11 = gk2.g;
                    kx4.l(composeKeyFlag11, composer3, Integer.valueOf(keyHash5));
                    zg composeKeyBool3 = gk2.h;
                    kx4.k(composeKeyBool3, composer3);
                    rm composeKeyFlag12 = gk2.d;
                    kx4.l(composeKeyFlag12, composer3, materialized5);
                    yr7 rowPolicy2 = xr7.a(new kt(8.0f, true, new j(10)), ba2.v0, composer3, 54);
                    int keyHash6 = Long.hashCode(composer3.T);
                    bs6 locals6 = composer3.m();
                    uv5 materialized6 = dsa.h(composer3, modifier);
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(brush3);
                    } else {
                        composer3.r0();
                    }
                    kx4.l(composeKeyFlag9, composer3, rowPolicy2);
                    kx4.l(composeKeyFlag10, composer3, locals6);
                    MiscHelpers.applyPairedLayout(keyHash6, composer3, composeKeyFlag11, composer3, composeKeyBool3);
                    kx4.l(composeKeyFlag12, composer3, materialized6);
                    rr4 cashierIcon = fv9.b();
                    long contentColor = gc2.e;
                    tp4.a(cashierIcon, null, null, contentColor, composer3, 3120, 4);
                    dd2 columnPolicy3 = bd2.a(o97.i, ba2.x0, composer3, 0);
                    int keyHash7 = Long.hashCode(composer3.T);
                    bs6 locals7 = composer3.m();
                    uv5 materialized7 = dsa.h(composer3, modifier);
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(brush3);
                    } else {
                        composer3.r0();
                    }
                    kx4.l(composeKeyFlag9, composer3, columnPolicy3);
                    kx4.l(composeKeyFlag10, composer3, locals7);
                    MiscHelpers.applyPairedLayout(keyHash7, composer3, composeKeyFlag11, composer3, composeKeyBool3);
                    kx4.l(composeKeyFlag12, composer3, materialized7);
                    or3 typographyKey3 = j89.a;
                    // Both rows share one pattern: a label in text style o, then the value in
                    // style j with weight za4.r0, both in color gc2.e.
                    mx8.b("Kasir", null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer3.k(typographyKey3)).o, composer3, 390, 0, 131066);
                    String cashierName = primaryText;
                    mx8.b(cashierName, null, contentColor, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer3.k(typographyKey3)).j, composer3, 1573248, 0, 131002);
                    composer3.q(true);
                    // The first q(true) closes the inner column and the second closes the first
                    // row. The outer column stays open for the divider and second row.
                    composer3.q(true);
                    // dw9.a gets theme color B passed through gc2.c at 0.5 and sits between the
                    // two rows.
                    dw9.a(null, 0.0f, gc2.c(0.5f, ((nc2) composer3.k(pc2.a)).B), composer3, 0, 3);
                    yr7 rowPolicy3 = xr7.a(new kt(8.0f, true, new j(10)), ba2.v0, composer3, 54);
                    int keyHash8 = Long.hashCode(composer3.T);
                    bs6 locals8 = composer3.m();
                    uv5 materialized8 = dsa.h(composer3, modifier);
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(brush3);
                    } else {
                        composer3.r0();
                    }
                    kx4.l(composeKeyFlag9, composer3, rowPolicy3);
                    kx4.l(composeKeyFlag10, composer3, locals8);
                    MiscHelpers.applyPairedLayout(keyHash8, composer3, composeKeyFlag11, composer3, composeKeyBool3);
                    kx4.l(composeKeyFlag12, composer3, materialized8);
                    tp4.a(nna.a(), null, null, contentColor, composer3, 3120, 4);
                    dd2 columnPolicy4 = bd2.a(o97.i, ba2.x0, composer3, 0);
                    int keyHash9 = Long.hashCode(composer3.T);
                    bs6 locals9 = composer3.m();
                    uv5 materialized9 = dsa.h(composer3, modifier);
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(brush3);
                    } else {
                        composer3.r0();
                    }
                    kx4.l(composeKeyFlag9, composer3, columnPolicy4);
                    kx4.l(composeKeyFlag10, composer3, locals9);
                    MiscHelpers.applyPairedLayout(keyHash9, composer3, composeKeyFlag11, composer3, composeKeyBool3);
                    kx4.l(composeKeyFlag12, composer3, materialized9);
                    mx8.b("Tanggal & Waktu", null, contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer3.k(typographyKey3)).o, composer3, 390, 0, 131066);
                    String dateTime = secondaryText;
                    mx8.b(dateTime, null, contentColor, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer3.k(typographyKey3)).j, composer3, 1573248, 0, 131002);
                    // Called while the second row's column, that row and the outer column are all
                    // still open. It stands in for the closing q(true) calls used in the other
                    // branches.
                    HashUtils.endGroups(composer3, true, true, true);
                } else {
                    composer3.Y();
                }
                return unit;
            case 3:
                ed2 scope4 = (ed2) obj;
                zf4 composer4 = (zf4) obj2;
                int changed4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (composer4.V(changed4 & 1, (changed4 & 17) != 16)) {
                    // A full-width row with 16-unit padding holds a 28-unit icon and a weighted
                    // column of two texts.
                    uv5 padded3 = nua.i(i98.f(modifier, 1.0f), 16.0f);
                    yr7 rowPolicy4 = xr7.a(o97.c, ba2.v0, composer4, 48);
                    int keyHash10 = Long.hashCode(composer4.T);
                    bs6 locals10 = composer4.m();
                    uv5 materialized10 = dsa.h(composer4, padded3);
                    hk2.m.getClass();
                    al2 brush4 = gk2.b;
                    composer4.i0();
                    if (composer4.S) {
                        composer4.l(brush4);
                    } else {
                        composer4.r0();
                    }
                    rm composeKeyFlag13 = gk2.f;
                    kx4.l(composeKeyFlag13, composer4, rowPolicy4);
                    rm composeKeyFlag14 = gk2.e;
                    kx4.l(composeKeyFlag14, composer4, locals10);
                    rm composeKeyFlag15 = gk2.g;
                    kx4.l(composeKeyFlag15, composer4, Integer.valueOf(keyHash10));
                    zg composeKeyBool4 = gk2.h;
                    kx4.k(composeKeyBool4, composer4);
                    rm composeKeyFlag16 = gk2.d;
                    kx4.l(composeKeyFlag16, composer4, materialized10);
                    rr4 updateIcon = afa.n();
                    // This fixed color is also used for the title below and for the bullet icons
                    // in the release-notes branch.
                    long accentColor = jra.c(4281236786L);
                    tp4.a(updateIcon, null, i98.p(modifier, 28.0f), accentColor, composer4, 3504, 0);
                    // spacerThenWeight takes the 12-unit spacer width and the weight (1.0f, true)
                    // and returns the r95 used as the text column's modifier.
                    r95 weight2 = LayoutOutlines.spacerThenWeight(modifier, 12.0f, composer4, 1.0f, true);
                    dd2 columnPolicy5 = bd2.a(o97.i, ba2.x0, composer4, 0);
                    int keyHash11 = Long.hashCode(composer4.T);
                    bs6 locals11 = composer4.m();
                    uv5 materialized11 = dsa.h(composer4, weight2);
                    composer4.i0();
                    if (composer4.S) {
                        composer4.l(brush4);
                    } else {
                        composer4.r0();
                    }
                    kx4.l(composeKeyFlag13, composer4, columnPolicy5);
                    kx4.l(composeKeyFlag14, composer4, locals11);
                    MiscHelpers.applyPairedLayout(keyHash11, composer4, composeKeyFlag15, composer4, composeKeyBool4);
                    kx4.l(composeKeyFlag16, composer4, materialized11);
                    // For example, primaryText "2.1" gives "Versi 2.1 tersedia".
                    String availableText = "Versi " + primaryText + " tersedia";
                    za4 fontWeight = za4.r0;
                    long titleColor = jra.c(4281236786L);
                    mx8.b(availableText, null, titleColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 1573248, 0, 262074);
                    // For example, secondaryText "2.0" gives "Versi terpasang sekarang: 2.0".
                    String installedText = StringBuilderUtils.concat("Versi terpasang sekarang: ", secondaryText);
                    iy8 textStyle3 = ((h89) composer4.k(j89.a)).l;
                    mx8.b(installedText, null, jra.c(4279983648L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer4, 384, 0, 131066);
                    composer4.q(true);
                    // Closes the text column, then the row.
                    composer4.q(true);
                } else {
                    composer4.Y();
                }
                return unit;
            default:
                ed2 scope5 = (ed2) obj;
                zf4 composer5 = (zf4) obj2;
                int changed5 = ((Integer) obj3).intValue();
                le0 horizontal = ba2.x0;
                ht textStyleSpec = o97.i;
                scope5.getClass();
                if (composer5.V(changed5 & 1, (changed5 & 17) != 16)) {
                    // The release-notes block is a padded full-width column: an "Apa yang Baru"
                    // heading in style i, an 8-unit spacer, then an inner column with one entry
                    // per parsed item.
                    uv5 padded4 = nua.i(i98.f(modifier, 1.0f), 16.0f);
                    dd2 columnPolicy6 = bd2.a(textStyleSpec, horizontal, composer5, 0);
                    int keyHash12 = Long.hashCode(composer5.T);
                    bs6 locals12 = composer5.m();
                    uv5 materialized12 = dsa.h(composer5, padded4);
                    hk2.m.getClass();
                    al2 brush5 = gk2.b;
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(brush5);
                    } else {
                        composer5.r0();
                    }
                    rm composeKeyFlag17 = gk2.f;
                    kx4.l(composeKeyFlag17, composer5, columnPolicy6);
                    rm composeKeyFlag18 = gk2.e;
                    kx4.l(composeKeyFlag18, composer5, locals12);
                    rm composeKeyFlag19 = gk2.g;
                    kx4.l(composeKeyFlag19, composer5, Integer.valueOf(keyHash12));
                    zg composeKeyBool5 = gk2.h;
                    kx4.k(composeKeyBool5, composer5);
                    rm composeKeyFlag20 = gk2.d;
                    kx4.l(composeKeyFlag20, composer5, materialized12);
                    mx8.b("Apa yang Baru", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer5.k(j89.a)).i, composer5, 1572870, 0, 131006);
                    gpa.a(composer5, i98.h(modifier, 8.0f));
                    // Parse the release notes again only when the notes text changes.
                    boolean notesChanged = composer5.g(primaryText) | composer5.g(secondaryText);
                    Object cached = composer5.S();
                    // Both strings are passed to g(), so a change in either one rebuilds the
                    // list. The list is also built when S() returns nk2.a.
                    if (notesChanged || cached == nk2.a) {
                        ReleaseNotesFormatter.INSTANCE.getClass();
                        cached = ReleaseNotesFormatter.format(primaryText, secondaryText);
                        // o0 stores the new list in the composer. On a later call with unchanged
                        // strings, S() returns it and format is skipped.
                        composer5.o0(cached);
                    }
                    List list = (List) cached;
                    // The item column uses a kt spacing of 6.0f between entries.
                    dd2 columnPolicy7 = bd2.a(new kt(6.0f, true, new j(10)), horizontal, composer5, 6);
                    int keyHash13 = Long.hashCode(composer5.T);
                    bs6 locals13 = composer5.m();
                    uv5 materialized13 = dsa.h(composer5, modifier);
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(brush5);
                    } else {
                        composer5.r0();
                    }
                    kx4.l(composeKeyFlag17, composer5, columnPolicy7);
                    kx4.l(composeKeyFlag18, composer5, locals13);
                    MiscHelpers.applyPairedLayout(keyHash13, composer5, composeKeyFlag19, composer5, composeKeyBool5);
                    // This call gets materialized13 and the gk2.d key, which other nodes pass to
                    // kx4.l, together with group key -614583224 and the list. It returns the
                    // iterator that drives the loop.
                    Iterator iterator = StringBuilderUtils.iterateInGroup(composer5, materialized13, composeKeyFlag20, -614583224, list);
                    while (iterator.hasNext()) {
                        ReleaseNotesFormatter.Item item = (ReleaseNotesFormatter.Item) iterator.next();
                        if (item instanceof ReleaseNotesFormatter.Item.Section) {
                            // Each item type is wrapped in its own e0(key) … q(false) group, with
                            // a distinct key per type. Entries of different types are therefore
                            // kept apart.
                            composer5.e0(-1413105867);
                            String sectionTitle = ((ReleaseNotesFormatter.Item.Section) item).getTitle();
                            iy8 textStyle4 = ((h89) composer5.k(j89.a)).m;
                            long sectionColor = ((nc2) composer5.k(pc2.a)).a;
                            za4 fontWeight2 = za4.r0;
                            mx8.b(sectionTitle, null, sectionColor, 0L, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer5, 1572864, 0, 131002);
                            composer5.q(false);
                        } else if (item instanceof ReleaseNotesFormatter.Item.Bullet) {
                            composer5.e0(1339904252);
                            // A bullet is a row with a 16-unit icon shifted by 2.0f through nua.m,
                            // an 8-unit spacer, and a column holding the title in weight za4.q0
                            // and the optional detail.
                            yr7 bulletRowPolicy = xr7.a(o97.c, ba2.u0, composer5, 48);
                            int keyHash14 = Long.hashCode(composer5.T);
                            bs6 locals14 = composer5.m();
                            uv5 materialized14 = dsa.h(composer5, modifier);
                            hk2.m.getClass();
                            al2 brush6 = gk2.b;
                            composer5.i0();
                            if (composer5.S) {
                                composer5.l(brush6);
                            } else {
                                composer5.r0();
                            }
                            kx4.l(composeKeyFlag17, composer5, bulletRowPolicy);
                            kx4.l(composeKeyFlag18, composer5, locals14);
                            MiscHelpers.applyPairedLayout(keyHash14, composer5, composeKeyFlag19, composer5, composeKeyBool5);
                            kx4.l(composeKeyFlag20, composer5, materialized14);
                            rr4 bulletIcon = jqa.b();
                            long bulletColor = jra.c(4281236786L);
                            tp4.a(bulletIcon, null, nua.m(i98.p(modifier, 16.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13), bulletColor, composer5, 3504, 0);
                            gpa.a(composer5, i98.t(modifier, 8.0f));
                            dd2 bulletColumnPolicy = bd2.a(textStyleSpec, horizontal, composer5, 0);
                            int keyHash15 = Long.hashCode(composer5.T);
                            bs6 locals15 = composer5.m();
                            uv5 materialized15 = dsa.h(composer5, modifier);
                            composer5.i0();
                            if (composer5.S) {
                                composer5.l(brush6);
                            } else {
                                composer5.r0();
                            }
                            kx4.l(composeKeyFlag17, composer5, bulletColumnPolicy);
                            kx4.l(composeKeyFlag18, composer5, locals15);
                            MiscHelpers.applyPairedLayout(keyHash15, composer5, composeKeyFlag19, composer5, composeKeyBool5);
                            kx4.l(composeKeyFlag20, composer5, materialized15);
                            String bulletTitle = ((ReleaseNotesFormatter.Item.Bullet) item).getTitle();
                            iy8 textStyle5 = ((h89) composer5.k(j89.a)).l;
                            za4 fontWeight3 = za4.q0;
                            mx8.b(bulletTitle, null, 0L, 0L, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer5, 1572864, 0, 131006);
                            String bulletDetail = ((ReleaseNotesFormatter.Item.Bullet) item).getDetail();
                            // A null detail still opens and closes an empty group, under a key
                            // different from the non-null case. Either outcome leaves one group in
                            // place.
                            if (bulletDetail == null) {
                                composer5.e0(-2055195972);
                                composer5.q(false);
                            } else {
                                composer5.e0(-2055195971);
                                mx8.b(bulletDetail, null, ((nc2) composer5.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer5.k(j89.a)).l, composer5, 0, 0, 131066);
                                composer5.q(false);
                            }
                            // Called with the bullet's column, its row and its e0 group still
                            // open.
                            HashUtils.endGroups(composer5, true, true, false);
                        } else if (item instanceof ReleaseNotesFormatter.Item.Paragraph) {
                            composer5.e0(-1411090185);
                            String paragraphText = ((ReleaseNotesFormatter.Item.Paragraph) item).getText();
                            iy8 textStyle6 = ((h89) composer5.k(j89.a)).l;
                            long paragraphColor = ((nc2) composer5.k(pc2.a)).s;
                            mx8.b(paragraphText, null, paragraphColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle6, composer5, 0, 0, 131066);
                            composer5.q(false);
                        } else {
                            // For an item that is neither Section, Bullet nor Paragraph, the group
                            // is opened and closed, j.d() is called, and j returns null instead of
                            // h99.a.
                            composer5.e0(1339888322);
                            composer5.q(false);
                            j.d();
                            return null;
                        }
                    }
                    // Runs after the last item, with the item column, the outer column and the
                    // group from iterateInGroup still open.
                    HashUtils.endGroups(composer5, false, true, true);
                } else {
                    composer5.Y();
                }
                return unit;
        }
    }
}
