/*
 * Shows the friends streak leaderboard as a swipe-to-refresh list, with an empty-state block whose
 * three rows open add-contact, QR scan and tell-friends screens. The presenter is created with the
 * view in onCreateView and started in onViewCreated. It reloads on every onResume and swipe, and
 * its subscriptions are cleared in onDestroyView. Loading signals of type 1 drive the progress bar
 * and swipe state. displayItems decides whether the empty block or the list is shown.
 */
package streak.friends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;

import app.analytics.AnalyticsTracker;
import app.contacts.AddContactActivity;
import app.databinding.RefreshListBinding2;
import app.leaderboard.BaseLeaderboardFragment;
import app.leaderboard.StreakListAdapter;
import app.leaderboard.StreakListItem;
import app.resources.Colors;
import app.resources.Layouts;

import io.zenvelin.presentation.contacts.share.TellFriendsActivity;
import io.zenvelin.presentation.qrcode.scan.ScanQrCodeActivity;
import io.zenvelin.utils.ViewUtils;

import java.util.List;

/**
 * Displays streak friends fragment
 */
public final class StreakFriendsFragment extends BaseLeaderboardFragment
    implements StreakFriendsView, View.OnClickListener {
  private RefreshListBinding2 binding;
  /**
   * Created in onCreateView, so onResume, onRefresh and onDestroyView assume a view has been
   * created.
   */
  @Nullable
  private StreakFriendsPresenter presenter;
  private StreakListAdapter adapter;

  private void setupViews() {
    binding.swipeRefresh.setColorSchemeResources(Colors.refreshIndicator);
    binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
    adapter = StreakListAdapter.create(requireContext(), Glide.with(this));
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(adapter);
    SimpleItemAnimator animator = new DefaultItemAnimator();
    // Disabling change animations keeps rows whose streak values change from cross-fading when
    // rebound.
    animator.setSupportsChangeAnimations(false);
    binding.recyclerView.setItemAnimator(animator);
    // The empty block starts hidden until displayItems reports whether there are items.
    binding.listBinding.getRoot().setVisibility(View.GONE);
    ViewUtils.setClickListeners(this,
        binding.listBinding.actionsBinding.rowOne,
        binding.listBinding.actionsBinding.rowTwo,
        binding.listBinding.actionsBinding.rowThree);
  }

  private void onRefresh() {
    presenter.reload();
  }

  /**
   * Creates new instance
   *
   * @return new {@link StreakFriendsFragment}
   */
  public static StreakFriendsFragment newInstance() {
    return new StreakFriendsFragment();
  }

  @Override public void onResume() {
    super.onResume();
    // Each time the screen comes back to the foreground, every friend is looked up again.
    presenter.reload();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starting after the view exists ensures callbacks find the binding already set up.
    presenter.start();
  }

  @Override protected StreakListAdapter getAdapter() {
    return adapter;
  }

  @Override protected int getLeaderboardType() {
    // Type 1 matches the type the presenter uses for the contacts loading signal.
    return 1;
  }

  @Override protected String getScreenName() {
    return "Streak Leaderboard > Friends > Start";
  }

  @Override public void onLoadingChanged(final int type, final boolean loading) {
    super.onLoadingChanged(type, loading);
    switch (type) {
      case 1:
        // The progress bar follows loading only while adapter.getItemCount() is 0 and the listBinding block
        // is hidden; otherwise it stays hidden.
        if (adapter.getItemCount() == 0
            && binding.listBinding.getRoot().getVisibility() != View.VISIBLE) {
          binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        } else {
          binding.progressBar.setVisibility(View.GONE);
        }
        // With no items, the swipe indicator is stopped. With items, swiping is disabled while
        // loading unless a swipe refresh is already running, and the indicator stops once loading
        // ends. For example, loading true while not refreshing disables swipe, and the later false
        // re-enables it and stops the spinner.
        if (adapter.getItemCount() == 0) {
          binding.swipeRefresh.setRefreshing(false);
        } else {
          if (!binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setEnabled(!loading);
          }
          if (!loading) {
            binding.swipeRefresh.setRefreshing(loading);
          }
        }
        break;
    }
  }

  @Override public void onClick(View v) {
    if (v == binding.listBinding.actionsBinding.rowOne) {
      AnalyticsTracker.trackScreen("Streak Leaderboard > Friends > Add Contacts");
      startActivity(AddContactActivity.createIntent(requireContext()));
    } else if (v == binding.listBinding.actionsBinding.rowTwo) {
      AnalyticsTracker.trackScreen("Streak Leaderboard > Friends > Scan QR Code");
      startActivity(ScanQrCodeActivity.createUserScanIntent(requireContext()));
    } else if (v == binding.listBinding.actionsBinding.rowThree) {
      AnalyticsTracker.trackScreen("Streak Leaderboard > Friends > Tell Friends");
      startActivity(TellFriendsActivity.createIntent(requireContext()));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment machinery attaches the returned root itself.
    binding = DataBindingUtil.inflate(inflater, Layouts.fragmentStreakFriends, container, false);
    // The presenter is built before setupViews and returned with the root, ready for onViewCreated
    // to start it.
    presenter = new StreakFriendsPresenter(this);
    setupViews();
    return binding.getRoot();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the presenter's subscriptions so list updates stop once the view is gone.
    presenter.clearDisposables();
  }

  @Override public void displayItems(List<StreakListItem> items) {
    super.displayItems(items);
    // A null or empty list shows the empty-state block; any items hide it.
    binding.listBinding.getRoot().setVisibility(
        items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    // Checked after the block's visibility is set, so an empty result also hides the progress bar
    // through the now-visible block.
    if (adapter.getItemCount() != 0
        || binding.listBinding.getRoot().getVisibility() == View.VISIBLE) {
      binding.progressBar.setVisibility(View.GONE);
    }
  }
}
