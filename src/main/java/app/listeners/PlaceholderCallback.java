/*
 * Stateless OnBankClickListener with a no-argument constructor and no members of its own.
 */
package app.listeners;

public final class PlaceholderCallback implements BankFragment.BankAdapter.OnBankClickListener {
    public PlaceholderCallback() {
    }
}
