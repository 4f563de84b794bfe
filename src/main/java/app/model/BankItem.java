package app.model;

/**
 * One bank account as a list row shows it.
 */
public final class BankItem {
    public String name;
    public String branch;
    public String accountNumber;
    public String ifsc;
}
