/*
 * Walks the remote list on HomeActivity through real screens: the brand list MainActivity1,
 * RenameActivity, RemoteActivity and SettingsActivity. Screens starts each screen from the intent
 * the previous one started, and returnResult plays back each finished screen's result under the
 * request code it was opened with: 1001 for adding, 1002 for renaming, 1005 for the remote and
 * settings. The tests then read both the adapter Home shows and the JSON saved under AcList.
 */
package com.mirolio.universalacremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirolio.universalacremote.Activity.HomeActivity;
import com.mirolio.universalacremote.Activity.MainActivity1;
import com.mirolio.universalacremote.Activity.RemoteActivity;
import com.mirolio.universalacremote.Activity.RenameActivity;
import com.mirolio.universalacremote.Activity.SettingsActivity;
import com.mirolio.universalacremote.Utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Adding, renaming and deleting remotes from HomeActivity, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class RemotesTest {

    /**
     * Reads names from the adapter itself rather than from views, so rows that are not laid out
     * count too.
     */
    private static List<String> shown(Activity home) {
        ListAdapter adapter = ((ListView) home.findViewById(R.id.list)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    private static String saved() {
        return AppPrefs.getPrefString(RuntimeEnvironment.getApplication(), "AcList");
    }

    /**
     * The list is saved before Home is built, so Home loads it when it is created.
     */
    private static Activity homeWith(String savedList) {
        AppPrefs.setPrefString(RuntimeEnvironment.getApplication(), "AcList", savedList);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Opens the brand list from Home's add button. */
    private static Activity brandList(Activity home) {
        home.findViewById(R.id.addBtn).performClick();
        Activity brands = Screens.next(home);
        assertTrue(brands instanceof MainActivity1);
        // The brand list always holds 24 entries.
        assertEquals(24, ((ListView) brands.findViewById(R.id.list)).getAdapter().getCount());
        return brands;
    }

    /** Picks the brand at {@code position} and returns the rename screen it opens. */
    private static Activity pick(Activity brands, int position) {
        shadowOf((ListView) brands.findViewById(R.id.list)).performItemClick(position);
        return Screens.next(brands);
    }

    /**
     * The brand's default name is checked first, then the preset button's result; for example
     * brand 5 gives "Daikin AC" and textView3 turns it into "Bed Room Daikin AC". OK finishes the
     * rename screen, and its 1001 result to the brand list finishes that too before Home gets its
     * own 1001 result.
     */
    private static void addRemote(Activity home, int brand, String expectedName, int preset, String name) {
        Activity brands = brandList(home);
        Activity rename = pick(brands, brand);
        EditText field = rename.findViewById(R.id.editAcNeme);
        assertEquals(expectedName, field.getText().toString());
        rename.findViewById(preset).performClick();
        assertEquals(name, field.getText().toString());
        rename.findViewById(R.id.okBtn).performClick();
        assertTrue(rename.isFinishing());
        Screens.returnResult(brands, rename, 1001);
        assertTrue(brands.isFinishing());
        Screens.returnResult(home, brands, 1001);
    }

    @Test
    public void addedRemotesAreListedSavedAndShownOnTheNextStart() {
        Activity home = homeWith("");
        addRemote(home, 5, "Daikin AC", R.id.textView3, "Bed Room Daikin AC");
        addRemote(home, 16, "Samsung AC", R.id.textView6, "Office Samsung AC");
        // The newest remote is listed first, and the saved JSON keeps the same order.
        assertEquals(List.of("Office Samsung AC", "Bed Room Daikin AC"), shown(home));
        assertEquals("[\"Office Samsung AC\",\"Bed Room Daikin AC\"]", saved());

        // A fresh Home built from the saved preference shows the same two names.
        Activity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(List.of("Office Samsung AC", "Bed Room Daikin AC"), shown(again));
    }

    @Test
    public void brandListBackArrowReturnsAndAnEmptyNameKeepsTheScreenOpen() {
        Activity home = homeWith("");
        Activity brands = brandList(home);
        // The back arrow only finishes the brand list.
        brands.findViewById(R.id.iv_back).performClick();
        assertTrue(brands.isFinishing());

        Activity rename = pick(brandList(home), 0);
        assertEquals(View.VISIBLE, rename.findViewById(R.id.okBtn).getVisibility());
        ((EditText) rename.findViewById(R.id.editAcNeme)).setText("");
        rename.findViewById(R.id.okBtn).performClick();
        assertFalse(rename.isFinishing());
        assertEquals("Enter the AC name", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the remote at {@code position} on Home, then its settings screen. */
    private static Activity[] openSettings(Activity home, int position) {
        shadowOf((ListView) home.findViewById(R.id.list)).performItemClick(position);
        Activity remote = Screens.next(home);
        assertTrue(remote instanceof RemoteActivity);
        remote.findViewById(R.id.settingBtn).performClick();
        Activity settings = Screens.next(remote);
        assertTrue(settings instanceof SettingsActivity);
        return new Activity[] {remote, settings};
    }

    @Test
    public void renameReplacesTheTitleAndTheEntryAndAOneWordNameOpensAgain() {
        Activity home = homeWith("[\"BPL AC\",\"Sony AC\"]");
        // Index 1 opens the second saved remote, so the title shows "Sony AC".
        Activity[] opened = openSettings(home, 1);
        Activity remote = opened[0];
        Activity settings = opened[1];
        assertEquals("Sony AC", ((TextView) remote.findViewById(R.id.topAcText)).getText().toString());

        settings.findViewById(R.id.editTextBtn).performClick();
        Activity rename = Screens.next(settings);
        assertTrue(rename instanceof RenameActivity);
        // Opened from settings, the rename screen hides OK, shows Save and Cancel, and starts with
        // the current name.
        assertEquals(View.GONE, rename.findViewById(R.id.okBtn).getVisibility());
        assertEquals(View.VISIBLE, rename.findViewById(R.id.saveBtn).getVisibility());
        assertEquals(View.VISIBLE, rename.findViewById(R.id.cancelBtn).getVisibility());
        EditText field = rename.findViewById(R.id.editAcNeme);
        assertEquals("Sony AC", field.getText().toString());
        field.setText("Kitchen");
        rename.findViewById(R.id.saveBtn).performClick();
        // The result goes back up the chain: rename to settings under 1002, settings to remote and
        // remote to Home under 1005. Each step updates the next screen.
        Screens.returnResult(settings, rename, 1002);

        settings.findViewById(R.id.iv_back).performClick();
        Screens.returnResult(remote, settings, 1005);
        assertEquals("Kitchen", ((TextView) remote.findViewById(R.id.topAcText)).getText().toString());
        remote.onBackPressed();
        Screens.returnResult(home, remote, 1005);
        // The renamed entry keeps its index, so the order stays BPL AC, Kitchen in the list and in
        // the saved JSON.
        assertEquals(List.of("BPL AC", "Kitchen"), shown(home));
        assertEquals("[\"BPL AC\",\"Kitchen\"]", saved());

        Activity settingsAgain = openSettings(home, 1)[1];
        settingsAgain.findViewById(R.id.editTextBtn).performClick();
        Activity renameAgain = Screens.next(settingsAgain);
        EditText fieldAgain = renameAgain.findViewById(R.id.editAcNeme);
        assertEquals("Kitchen", fieldAgain.getText().toString());
        fieldAgain.setText("Kitchen AC");
        renameAgain.findViewById(R.id.saveBtn).performClick();
        assertTrue(renameAgain.isFinishing());
        // Save finishes the rename screen and returns the new name in the "finalname" extra.
        assertEquals("Kitchen AC", shadowOf(renameAgain).getResultIntent().getStringExtra("finalname"));

        // A name of spaces alone opens too.
        Activity blankSettings = openSettings(homeWith("[\" \"]"), 0)[1];
        blankSettings.findViewById(R.id.editTextBtn).performClick();
        assertTrue(Screens.next(blankSettings) instanceof RenameActivity);
    }

    @Test
    public void deleteRemovesTheEntry() {
        Activity home = homeWith("[\"BPL AC\",\"Sony AC\"]");
        Activity[] opened = openSettings(home, 0);
        // Delete works from settings: handing its 1005 result to the remote finishes the remote.
        // Home's 1005 result then drops the entry from the list and from the saved JSON.
        opened[1].findViewById(R.id.deleteTextBtn).performClick();
        Screens.returnResult(opened[0], opened[1], 1005);
        assertTrue(opened[0].isFinishing());
        Screens.returnResult(home, opened[0], 1005);
        assertEquals(List.of("Sony AC"), shown(home));
        assertEquals("[\"Sony AC\"]", saved());
    }
}
