package app.main.dialogs;

import com.example.vidtrimmer.Activity.MainActivity;
import com.whiz.vidtrimmer.R;

/**
 * Only a() does anything; every other callback is left empty on purpose, so those events are
 * ignored.
 */
public class DeleteCallback extends b.d.b.a.a.b_2 {

    public final MainActivity activity;

    public DeleteCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void I() {
    }

    @Override
    public void a(int progressValue) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
        // load a fresh ad request, then report the successful deletion
        // A new request object is built on every call, and the title and message are read from
        // resources only after it is passed on.
        b.d.b.a.a.d adRequest = new b.d.b.a.a.d.a_2().a();
        activity.interstitialAd.a_5.a(adRequest.a);
        String title = activity.getResources().getString(R.string.delete_success);
        String successMessage = activity.getResources().getString(R.string.deleted_success_message);
        activity.showMessageDialog(title, successMessage);
    }
}
