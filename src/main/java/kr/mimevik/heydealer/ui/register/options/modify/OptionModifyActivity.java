/*
 * Lets the user change the chosen value of each advanced option and returns the edited list to the
 * caller. The list arrives as a serializable extra and fills an OptionModifyAdapter. Tapping a row
 * opens an AdvancedOptionDialog seeded with just that option, and the dialog's first returned
 * choice is copied onto the matching entry. The done button returns the adapter's items under the
 * same extra key with RESULT_OK.
 */
package kr.mimevik.heydealer.ui.register.options.modify;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.databinding.ActivityOptionModifyBinding;
import kr.mimevik.heydealer.model.AdvancedOptionModel;
import kr.mimevik.heydealer.ui.base.BasePresenter;
import kr.mimevik.heydealer.ui.base.BaseActivity;
import kr.mimevik.heydealer.ui.register.options.dialog.AdvancedOptionDialog;
import kr.mimevik.library.enums.ActivityTransitionType;

public class OptionModifyActivity extends BaseActivity<ActivityOptionModifyBinding, BasePresenter> {

    private OptionModifyAdapter adapter;
    /**
     * Holds the options from the launching intent; choices from the dialog are written into these
     * objects in place.
     */
    private ArrayList<AdvancedOptionModel> advancedOptions;

    private void init() {
        setStatusBarColor(R.color.white);

        // The extra must hold an ArrayList of AdvancedOptionModel; a missing extra leaves this
        // field null.
        advancedOptions = (ArrayList<AdvancedOptionModel>) getIntent().getSerializableExtra("intentKeyAdvancedOptions");

        setupDoneListener();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new OptionModifyAdapter();
        binding.optionList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.optionList.setAdapter(adapter);

        // The listener's index, not its position, picks which entry of advancedOptions the dialog
        // result updates.
        adapter.setOnItemClickListener((view, model, position, index) -> launchOptionModifyDialog(model, index));

        adapter.addItems(advancedOptions);
    }

    private void launchOptionModifyDialog(AdvancedOptionModel model, int index) {
        final List<AdvancedOptionModel> list = new ArrayList<>();
        list.add(model);

        final AdvancedOptionDialog dialog = new AdvancedOptionDialog(this, list);
        dialog.observeResult().Z(advancedOptionModels -> {
            // An empty result leaves the option unchanged.
            if (advancedOptionModels.size() > 0) {
                final AdvancedOptionModel result = advancedOptionModels.get(0);
                advancedOptions.get(index).setChoice(result.getChoice());
                adapter.refresh(advancedOptions);
            }
        }, this::handleError);
    }

    private void setupDoneListener() {
        binding.toolbar.setOnDoneClickListener(v -> {
            final Intent intent = new Intent();
            intent.putExtra("intentKeyAdvancedOptions", new ArrayList<>(adapter.getItems()));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransitionType(ActivityTransitionType.BOTTOM_UP);

        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_option_modify;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
