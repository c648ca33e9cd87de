package unnamed;

/** Modifier.Companion's type under another name; INSTANCE/instance are Modifier.Companion (wrapped as ModifierBox). */
public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    ModifierCompanion INSTANCE = ModifierBox.COMPANION;
    ModifierCompanion instance = ModifierBox.COMPANION;
}
