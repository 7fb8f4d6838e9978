/*
 * Supplies the single navigation action out of the auth screen, a direction with no arguments that
 * leads to the home destination.
 */
package torlebex.zephyr.mediterana.ui.auth;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import torlebex.zephyr.mediterana.R;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  public static NavDirections actionAuthDestToHomeDest() {
    return new ActionOnlyNavDirections(R.id.action_auth_dest_to_home_dest);
  }
}
