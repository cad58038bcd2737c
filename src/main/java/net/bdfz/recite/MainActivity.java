/*
 * Hosts the whole UI in one activity. onCreate makes a ReciteViewModel from the application, sorts
 * the screen width into a WindowWidth class, and passes both to AppScreen through Host.setContent.
 * onDestroy disposes the host and then clears the view model.
 */
package net.bdfz.recite;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import unnamed.AppScreensKt;
import unnamed.Composer;
import unnamed.Host;
import unnamed.ReciteViewModel;
import unnamed.WindowWidth;

/** The one screen: the app's UI over a view model made from the application. */
public final class MainActivity extends Activity {
    private ReciteViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ReciteViewModel(getApplication());
        // compact below 600dp, medium below 840dp, expanded from there
        int widthDp = getResources().getConfiguration().screenWidthDp;
        // Example: 700dp is not below 600 but is below 840, so the class is 1; exactly 600dp also
        // gives 1.
        WindowWidth width = new WindowWidth(widthDp < 600 ? 0 : widthDp < 840 ? 1 : 2);
        // The content lambda captures this local and the width. Both are fixed for this onCreate
        // run, so the width is measured only once per activity creation.
        ReciteViewModel model = viewModel;
        Host.setContent(this, (composer, changed) -> {
            AppScreensKt.AppScreen(model, width, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        // Host.of can return null, so dispose runs only when a host was attached.
        Host host = Host.of(this);
        if (host != null) host.dispose();
        // The model is cleared after the host is disposed, so the UI has stopped using it before
        // it is cleared.
        viewModel.clear();
        super.onDestroy();
    }
}
