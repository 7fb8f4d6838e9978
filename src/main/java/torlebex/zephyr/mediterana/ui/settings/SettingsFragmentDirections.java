/*
 * Supplies the two navigation actions without arguments out of the settings screen, one leading to
 * the mod destination and one to the address book destination.
 */
package torlebex.zephyr.mediterana.ui.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import torlebex.zephyr.mediterana.R;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static NavDirections actionSettingsDestToModDest() {
    return new ActionOnlyNavDirections(R.id.action_settings_dest_to_mod_dest);
  }

  public static NavDirections actionSettingsDestToAddressBookDest() {
    return new ActionOnlyNavDirections(R.id.action_settings_dest_to_address_book_dest);
  }
}
