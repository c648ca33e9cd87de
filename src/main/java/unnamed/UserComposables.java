/*
 * Draws a user as a full-width clickable card in a composable UI, in two forms: one for a locally
 * stored User and one for user info from the sync client, which also checks whether the role is
 * OWNER. Both follow the same steps: open a restart group, derive change bits from $changed,
 * either draw the card or skip to the group end, then close the group and store a block that
 * reruns the same call. The two short methods at the end adapt a Callback and a Modifier2 to the
 * types the composables take.
 */
package unnamed;

import id.selberel.pos.data.entity.User;
import id.selberel.pos.sync.client.SyncApiClient;

public abstract class UserComposables {

    public static final void UserSection(User localUser, NoArgFunction onClick, UiModifier modifier, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(1680957744);
        int dirty;
        // When both low bits of $changed are clear, the caller has not said whether localUser
        // changed, so the composer is asked and records 4 for changed or 2 for unchanged. Bit 8
        // picks changedInstance over changed.
        if (($changed & 6) == 0) {
            dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(localUser) : $composer.changedInstance(localUser)) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // onClick gets the same treatment in the 0x30 bits, recorded as 32 or 16, and 0x180 marks
        // the modifier slot as settled.
        int flags = (($changed & 0x30) == 0 ? dirty | ($composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        // 146 is 0x92, the pattern for user unchanged, onClick unchanged and modifier settled. For
        // example, flags 2 | 16 | 0x180 masked by 0x93 give 146, so the body may be skipped, while
        // any changed parameter or a set bit 1 forces it to run.
        if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Cards.card(SizeModifiers.fillWidth(emptyModifier, 1.0F), onClick, null, false, 4, 0L, null, false, false,
                    ComposableLambdas.remember(90038686, new UserContentLambda(localUser, 2), $composer),
                    $composer, flags & 0x70 | 0x30006000, 492);
            usedModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endGroup returns null when there is nothing to restart. Otherwise the stored block
        // reruns this composable with the same arguments and the original $changed bits.
        RestartScope scope = $composer.endGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(localUser, onClick, usedModifier, $changed, 29);
        }
    }

    public static final void UserInfoSection(SyncApiClient.UserInfo user, NoArgFunction onClick, UiModifier modifier, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(741940091);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(user) : $composer.changedInstance(user)) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int flags = (($changed & 0x30) == 0 ? dirty | ($composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // isOwner is computed on each run of the body and handed to the card content together
            // with the user.
            boolean isOwner = Equality.areEqual(user.getRole(), "OWNER");
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Cards.card(SizeModifiers.fillWidth(emptyModifier, 1.0F), onClick, null, false, 4, 0L, null, false, false,
                    ComposableLambdas.remember(-1710593431, new UserInfoContentLambda(isOwner, user, 2), $composer),
                    $composer, flags & 0x70 | 0x30006000, 492);
            usedModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = $composer.endGroup();
        if (scope != null) {
            // The restart block keeps the original $changed bits, so a rerun repeats the same
            // change checks as the first call.
            scope.updateBlock = new RecomposeLambda(user, onClick, usedModifier, $changed, 28);
        }
    }

    /** UserInfoSection under the name its restart block (ComposeLambda kind 28) calls. */
    public static void syncUserRow(SyncApiClient.UserInfo user, Callback onClick, Modifier2 modifier, UiComposer composer, int changed) {
        UserInfoSection(user, onClick::invoke, ModifierBox.wrap(modifier), composer, changed);
    }

    /** UserSection under the name its restart block (ComposeLambda's default kind) calls. */
    public static void userRow(User user, Callback onClick, Modifier2 modifier, UiComposer composer, int changed) {
        UserSection(user, onClick::invoke, ModifierBox.wrap(modifier), composer, changed);
    }
}
