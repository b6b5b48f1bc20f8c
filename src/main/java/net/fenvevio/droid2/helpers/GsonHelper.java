/*
 * Builds the app's Gson with custom Date handling and uses it to turn a user record into mandate
 * JSON. The user's name, contact details and address go into a Signatory, optional bank details
 * are attached only when present, and the result is wrapped in a Mandate and serialized.
 */
package net.fenvevio.droid2.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import net.fenvevio.droid2.services.usermanager.UsersExt;

public class GsonHelper {

    public static Gson getGson(){

        // A new Gson is built on every call.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new GsonDateDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new GsonDateSerializer());

        return gsonBuilder.create();
    }

    public static String getGsonMandateFromUserExtension(UsersExt usersExt)
    {
        // A null user yields an empty string rather than JSON.
        if (usersExt != null)
        {
            Mandate mandate = new Mandate();
            Signatory signatory = new Signatory();
            signatory.givenName = usersExt.getFirstName();
            signatory.familyName = usersExt.getLastName();
            signatory.telephone = usersExt.getPhoneNumber();
            signatory.email = usersExt.getEmail();

            BillingAddress billingAddress = new BillingAddress();
            billingAddress.city = usersExt.getCity();
            billingAddress.postalCode = usersExt.getPostalCode();
            billingAddress.country = usersExt.getCountry();
            billingAddress.street1 = usersExt.getAddress();
            signatory.billingAddress = billingAddress;

            if (usersExt.getIBAN() != null)
            {
                BankAccount bankAccount = new BankAccount();
                // This builder does not enable null serialization, so Gson leaves bic out of the
                // output.
                bankAccount.bic = null;
                bankAccount.iban = usersExt.getIBAN();
                signatory.bankAccount = bankAccount;
            }

            // The BACS block needs both the sort code and the account number; either one alone is
            // dropped.
            if (usersExt.getSortcode() != null && usersExt.getAccountnumber() != null)
            {
                BacsAccount bacsAccount = new BacsAccount();
                bacsAccount.sortCode = usersExt.getSortcode();
                bacsAccount.accountNumber = usersExt.getAccountnumber();
                signatory.bacsAccount = bacsAccount;
            }

            mandate.signatory = signatory;

            return getGson().toJson(mandate).toString();
        }

        return "";
    }
}
