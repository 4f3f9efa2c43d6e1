// Stand-in for protostore's rules of a store's module name and account: the module must be lower
// case words joined by '_', no name is reserved here, and a store with no account given is kept
// for the shared (all users) account.
package unnamed;

import android.accounts.Account;

import java.util.Collections;
import java.util.Set;
import java.util.regex.Pattern;

public final class ModuleRules {
    public static final Pattern MODULE_PATTERN = Pattern.compile("[a-z]+(_[a-z]+)*");
    public static final Account DEFAULT_ACCOUNT = AccountUtils.SHARED_ACCOUNT;
    public static final Set<String> RESERVED_NAMES = Collections.emptySet();

    private ModuleRules() {}
}
