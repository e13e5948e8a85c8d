/*
 * Global-layout listener that, on each layout pass, launches a coroutine on the main dispatcher to
 * run LanguagesDelayedUpdate with the fragment and the binding it was built with.
 */
package app.fragmenttasks;

import android.view.ViewTreeObserver;

import app.ui.binding.ButtonListItemBinding;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import common.JobTracker;

import concurrency.Dispatchers;

import launcher.CoroutineRunner;

public final class LanguagesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final LanguagesFragment owner;
  public final ButtonListItemBinding layoutHolder;

  public LanguagesLayoutListener(LanguagesFragment fragment, ButtonListItemBinding binding) {
    this.owner = fragment;
    this.layoutHolder = binding;
  }

  @Override
  public final void onGlobalLayout() {
    LanguagesFragment fragment = this.owner;
    ButtonListItemBinding binding = this.layoutHolder;
    // A new scope and coroutine start on every callback, so repeated layouts start several runs
    // unless the listener is removed.
    CoroutineRunner.launch(JobTracker.createScope(Dispatchers.main), null, (s, c) -> LanguagesDelayedUpdateKt.LanguagesDelayedUpdate(fragment, binding, (kotlin.coroutines.Continuation) c), 3);
  }
}
