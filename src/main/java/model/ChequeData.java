package model;

/** A cheque row of the cheque detail list (cheque.ChequeDetailAdapter), handed on when picked. */
public class ChequeData {
}
