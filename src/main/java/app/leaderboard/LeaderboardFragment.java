/*
 * Shows a streak leaderboard list with pull-to-refresh, plus an empty state whose button opens a
 * country picker. The chat room UUID arrives in the fragment arguments, is read in onCreate and is
 * passed to a presenter created in onCreateView. The presenter is started in onViewCreated and its
 * subscriptions are cleared in onDestroyView, so its lifetime follows the view's. A country picked
 * in the picker is returned through onActivityResult to the presenter.
 */
package app.leaderboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import app.country.CountryPickerActivity;
import app.databinding.RefreshListBinding;
import app.resources.R2;

import io.zenvelin.utils.ViewUtils;

public final class LeaderboardFragment extends BaseLeaderboardFragment
        implements LeaderboardView, View.OnClickListener {
    private RefreshListBinding binding;
    private LeaderboardPresenter presenter;
    private StreakListAdapter adapter;
    private String chatRoomUuid;

    private void setupViews() {
        binding.swipeRefresh.setColorSchemeResources(R2.Colors.swipe_refresh);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        adapter = StreakListAdapter.create(requireContext(), Glide.with(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Fixed size tells RecyclerView that item changes do not alter its own size, which saves
        // layout passes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        SimpleItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations stops rows from cross-fading when items are updated in
        // place.
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(animator);
        // Stays hidden until the presenter calls showEmptyState.
        binding.emptyState.getRoot().setVisibility(View.GONE);
        ViewUtils.setClickListeners(this, binding.emptyState.actionButton);
    }

    private void onRefresh() {
        presenter.refreshState();
    }

    /**
     * Storing the UUID in arguments rather than in a field lets it survive the fragment being
     * recreated by the system.
     */
    public static LeaderboardFragment newInstance(String chatRoomUuid) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        args.putString("chat_room_uuid", chatRoomUuid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.start();
    }

    @Override
    protected StreakListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getLeaderboardType() {
        return 2;
    }

    @Override
    protected String getScreenName() {
        return "Streak Leaderboard > Countries > Start";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the picker launched from the empty-state button in onClick.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String countryCode = CountryPickerActivity.getCountryCode(data);
            presenter.onChatRoomSelected(countryCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            chatRoomUuid = arguments.getString("chat_room_uuid");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.emptyState.actionButton) {
            startActivityForResult(CountryPickerActivity.createCountryCodeIntent(requireContext(), null), 100);
        }
    }

    @Override
    public void showEmptyState() {
        // Clearing the items, the spinner and the refresh indicator before showing the empty panel
        // leaves only that panel on screen, whether it came from the first load or from a
        // pull-to-refresh.
        adapter.setItems(null);
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyState.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshListBinding) DataBindingUtil.inflate(inflater, R2.Layouts.fragment_streak_leaderboard, container, false);
        // chatRoomUuid is already set here because onCreate runs before onCreateView; it stays
        // null when the fragment was built without arguments.
        presenter = new LeaderboardPresenter(this, chatRoomUuid);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.clearDisposables();
    }
}
