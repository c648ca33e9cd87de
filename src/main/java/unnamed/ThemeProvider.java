/*
 * Declares one operation, getTheme, that returns a ThemeColors value.
 */
package unnamed;

public interface ThemeProvider {
    ThemeColors getTheme();
}
