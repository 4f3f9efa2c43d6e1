// Stand-in for the Phenotype client's account helpers: the placeholder account of "no account"
// and whether an account is the shared (all users) one.
package unnamed;

import android.accounts.Account;

public final class AccountUtils {
    public static final Account NULL_ACCOUNT = new Account("*", "google.com");
    public static final Account SHARED_ACCOUNT = new Account("shared", "shared");

    private AccountUtils() {}

    public static boolean isSharedAccount(Account account) {
        return SHARED_ACCOUNT.equals(account);
    }
}
