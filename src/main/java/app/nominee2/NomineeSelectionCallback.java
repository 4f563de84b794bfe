/*
 * Callback contract with a single method that receives the MfuBankFragment it concerns.
 */
package app.nominee2;

public interface NomineeSelectionCallback {
    void onSelected(MfuBankFragment fragment);
}
