/*
 * One callback shared by two screens and chosen by mode: 0 refreshes JalmeBexActivity's resume
 * list and its empty state, and any other value refreshes NextActivity's templates. The host is
 * cast to the matching activity inside each branch, so pairing a mode with the wrong activity
 * throws ClassCastException. ObserverDelegate wraps it so it can receive LiveData values.
 */
package app.ui.jalmebex;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.UiUtils;
import app.jalmebex.ui.JalmeBexAdapter;
import app.ui.binding.LottieScreenBinding;

import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import functions.Callable1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class UpdateHandler implements Callable1 {
    public final int mode;
    public final AppCompatActivity host;

    public UpdateHandler(AppCompatActivity activity, int type) {
        this.mode = type;
        this.host = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                int i = JalmeBexActivity.DEFAULT_FLAG;
                JalmeBexActivity jalmeBexActivity = (JalmeBexActivity) this.host;
                // A null list leaves the screen unchanged; otherwise the resumes list is refilled
                // in place rather than reassigned.
                if (list != null) {
                    ArrayList resumes = jalmeBexActivity.resumes;
                    resumes.clear();
                    resumes.addAll((Collection) list);
                    // Reversed after copying, so an incoming [a, b, c] is shown as [c, b, a].
                    Collections.reverse(resumes);
                    ((JalmeBexAdapter) jalmeBexActivity.adapter$delegate.getValue()).notifyDataSetChanged();
                    LottieScreenBinding binding = jalmeBexActivity.getBinding();
                    boolean empty = resumes.isEmpty();
                    LottieAnimationView animationView = binding.animationView;
                    View buttonRow = binding.buttonRow;
                    // With no resumes the button row is shown (0 is VISIBLE) and the animation
                    // plays; otherwise the row is hidden (8 is GONE) and the animation stops.
                    if (empty) {
                        buttonRow.setVisibility(0);
                        animationView.playAnimation();
                    } else {
                        buttonRow.setVisibility(8);
                        animationView.cancelAnimation();
                    }
                }
                break;
            }
            default: {
                Boolean refresh = (Boolean) obj;
                final int x = NextActivity.DEFAULT_INDEX;
                NextActivity nextActivity = (NextActivity) this.host;
                // Unboxing means a null value throws NullPointerException, and false does nothing.
                if (refresh) {
                    ListAdapter adapter = nextActivity.adapter;
                    adapter.submitList(nextActivity.templates);
                    RecyclerView.Adapter sameAdapter = nextActivity.adapter;
                    // After the list is submitted, notifyDataSetChanged forces a full rebind, and
                    // then the shared UiUtils.mutableStateTwo flag is reset to false.
                    sameAdapter.notifyDataSetChanged();
                    UiUtils.mutableStateTwo.setValue(Boolean.FALSE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
