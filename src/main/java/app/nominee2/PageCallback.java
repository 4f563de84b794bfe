/*
 * Callback contract whose single method receives a FactaDetailsFragment.
 */
package app.nominee2;

public interface PageCallback {
void onAction(FactaDetailsFragment fragment);
}
