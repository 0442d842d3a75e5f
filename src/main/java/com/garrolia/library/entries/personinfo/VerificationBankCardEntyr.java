/*
 * Holds two strings describing a bank card, with no accessors beyond the public fields.
 */
package com.garrolia.library.entries.personinfo;

public class VerificationBankCardEntyr {
    public String bank_belong;
    public String bank_type;
}
