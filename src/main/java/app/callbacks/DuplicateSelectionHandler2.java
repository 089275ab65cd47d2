/*
 * Three-argument callback for rows of a DuplicattFilesXActivity's duplicate grid; it takes the
 * row's new checked state, its AchievementModel and its adapter position. Outside selection mode
 * (flag false), a tap on a header row (count 3) shows the loading views and starts a
 * DuplicateItemMergeJob on the IO dispatcher. A tap on any other row selects it and turns on
 * selection mode for every row. Inside selection mode it checks or unchecks items and whole
 * groups, keeping the activity's selectedCount, each header's enabled flag and the select-all box
 * in step. A header at position h owns the items at h+1 through h+group, and the code treats
 * list.get(rank) as an item's header.
 */
package app.callbacks;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;

import app.duplicates.ui.AchievementModel;
import app.duplicates.ui.DuplicateFileAdapter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DuplicateSelectionHandler2 extends Lambda<Unit> implements Function3<Boolean, AchievementModel, Integer, Unit> {
    /**
     * The activity whose fields (fileAdapter, selectedCount, totalCount, mergeJob and others) this
     * handler reads and writes directly.
     */
    public final DuplicattFilesXActivity activity;

    public DuplicateSelectionHandler2(DuplicattFilesXActivity duplicattFilesXActivity) {
        super(3);
        this.activity = duplicattFilesXActivity;
    }

    /**
     * Boxed entry point: it unboxes the Boolean and Integer, so a null in either throws, then
     * delegates to the primitive overload.
     */
    @Override
    public Unit invoke(Boolean obj, AchievementModel obj2, Integer obj3) {
        invoke(obj.booleanValue(), obj2, obj3.intValue());
        return Unit.INSTANCE;
    }

    /**
     * z is the row's new checked state, achievementModel the tapped row's model, and i its
     * position in the adapter's duplicates list.
     */
    public final void invoke(boolean z, AchievementModel achievementModel, int i) {
        List<AchievementModel> list = null;
        AchievementModel groupModel = null;
        Integer groupSize = null;
        // flag stays false until selection mode is entered, at which point every entry in the
        // adapter's list gets flag true.
        if (!achievementModel.flag) {
            if (achievementModel.count == 3) {
                // Header row: show the loader and start the group job
                this.activity.isBusy = true;
                this.activity.binding().loadingLayout.setVisibility(View.VISIBLE);
                this.activity.binding().contentLayout.setVisibility(View.GONE);
                this.activity.binding().actionLayout.setVisibility(View.GONE);
                this.activity.pendingResult = null;
                this.activity.binding().loadingOverlay.setVisibility(View.VISIBLE);
                this.activity.binding().animationView.playAnimation();
                // Any earlier merge job is cancelled before a new one is launched, so mergeJob
                // only ever refers to the latest launch.
                Job access4 = this.activity.mergeJob;
                if (access4 != null) {
                    access4.cancel((CancellationException) null);
                }
                DuplicateItemMergeJob job = new DuplicateItemMergeJob(i, achievementModel, this.activity);
                // The job runs on the IO dispatcher, and its Job is stored so the next header tap
                // can cancel it.
                this.activity.mergeJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.merge(continuation));
            } else {
                // The tapped model and the adapter's entry at position i are both marked enabled,
                // then only row i is redrawn.
                achievementModel.enabled = true;
                DuplicateFileAdapter duplicateFileAdapter5 = this.activity.fileAdapter;
                if (duplicateFileAdapter5 != null) {
                    List<AchievementModel> duplicates = duplicateFileAdapter5.duplicates;
                    if (duplicates != null) {
                        groupModel = duplicates.get(i);
                    }
                }
                if (groupModel != null) {
                    groupModel.enabled = true;
                }
                RecyclerView.Adapter adapter9 = this.activity.fileAdapter;
                if (adapter9 != null) {
                    adapter9.notifyItemChanged(i);
                }
                DuplicateFileAdapter duplicateFileAdapter6 = this.activity.fileAdapter;
                // With no adapter, selection mode is not entered and selectedCount is left
                // unchanged.
                if (duplicateFileAdapter6 != null) {
                    // Enter selection mode with this item as the only selection
                    this.activity.selectedCount = 1;
                    this.activity.updateSelectionCount();
                    // Every entry, headers included, gets flag true, so later taps on any row take
                    // the selection-mode path; the full redraw shows that change.
                    Iterator<AchievementModel> it2 = duplicateFileAdapter6.duplicates.iterator();
                    while (it2.hasNext()) {
                        it2.next().flag = true;
                    }
                    duplicateFileAdapter6.notifyDataSetChanged();
                }
            }
        } else {
            // Item rows: z true adds one to selectedCount and checks the row, while z false takes
            // one away and unchecks it.
            if (achievementModel.count != 3) {
                if (z) {
                    this.activity.selectedCount++;
                    achievementModel.enabled = true;
                    DuplicateFileAdapter duplicateFileAdapter = this.activity.fileAdapter;
                    List<AchievementModel> duplicates;
                    AchievementModel item;
                    if (duplicateFileAdapter != null && (duplicates = duplicateFileAdapter.duplicates) != null) {
                        item = duplicates.get(i);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        item.enabled = true;
                    }
                    RecyclerView.Adapter adapter = this.activity.fileAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                    DuplicateFileAdapter duplicateFileAdapter2 = this.activity.fileAdapter;
                    if (duplicateFileAdapter2 != null) {
                        list = duplicateFileAdapter2.duplicates;
                    }
                    AchievementModel header;
                    boolean headerUnchecked;
                    // list.get(rank) is the item's header, and the all-checked scan runs only if
                    // that header is not already enabled.
                    if (list != null && (header = list.get(achievementModel.rank)) != null && !header.enabled) {
                        headerUnchecked = true;
                    } else {
                        headerUnchecked = false;
                    }
                    if (headerUnchecked) {
                        // Check the header once every item of its group is checked
                        int headerIndex = achievementModel.rank;
                        // The group's items sit at rank+1 through rank+group inclusive; for a
                        // header at 4 with group 3, the scan checks positions 5, 6 and 7 and stops
                        // at the first unchecked one.
                        int i3 = headerIndex + 1;
                        int last = headerIndex + list.get(headerIndex).group;
                        boolean allChecked;
                        check: {
                            // With group 0 the range is empty, so the loop is skipped and the
                            // header counts as fully checked.
                            if (i3 <= last) {
                                while (true) {
                                    if (!list.get(i3).enabled) {
                                        allChecked = false;
                                        break check;
                                    }
                                    if (i3 == last) {
                                        break;
                                    }
                                    i3++;
                                }
                            }
                            allChecked = true;
                        }
                        // Only when every item in the range is enabled does the header get checked
                        // and row rank get redrawn.
                        if (allChecked) {
                            list.get(achievementModel.rank).enabled = true;
                            RecyclerView.Adapter adapter2 = this.activity.fileAdapter;
                            if (adapter2 != null) {
                                adapter2.notifyItemChanged(achievementModel.rank);
                            }
                        }
                    }
                } else {
                    // Mirror of the check branch: one fewer is selected, and both the row and the
                    // adapter entry at i are unchecked.
                    this.activity.selectedCount--;
                    achievementModel.enabled = false;
                    DuplicateFileAdapter duplicateFileAdapter3 = this.activity.fileAdapter;
                    List<AchievementModel> duplicates;
                    AchievementModel item;
                    if (duplicateFileAdapter3 != null && (duplicates = duplicateFileAdapter3.duplicates) != null) {
                        item = duplicates.get(i);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        item.enabled = false;
                    }
                    RecyclerView.Adapter adapter3 = this.activity.fileAdapter;
                    if (adapter3 != null) {
                        adapter3.notifyItemChanged(i);
                    }
                    DuplicateFileAdapter duplicateFileAdapter4 = this.activity.fileAdapter;
                    if (duplicateFileAdapter4 != null) {
                        List<AchievementModel> duplicates2 = duplicateFileAdapter4.duplicates;
                        if (duplicates2 != null) {
                            // rank is the item's header position, so groupModel here is its
                            // header.
                            groupModel = duplicates2.get(achievementModel.rank);
                        }
                    }
                    // An unchecked item also unchecks its group header
                    if (groupModel != null && groupModel.enabled) {
                        groupModel.enabled = false;
                        RecyclerView.Adapter adapter4 = this.activity.fileAdapter;
                        if (adapter4 != null) {
                            adapter4.notifyItemChanged(achievementModel.rank);
                        }
                    }
                }
                // After an item change, the select-all box is checked exactly when selectedCount
                // equals totalCount: 10 of 10 checks it and 9 of 10 unchecks it. With totalCount 0
                // it is left alone.
                int access = this.activity.selectedCount;
                this.activity.updateSelectionCount();
                if (this.activity.totalCount > 0) {
                    CheckBox checkBox = this.activity.binding().selectAllCheckBox;
                    checkBox.setChecked(this.activity.selectedCount == this.activity.totalCount);
                }
            } else {
                // For a header, z is its box's new state: true checks the whole group and false
                // unchecks it, as for item rows.
                DuplicateFileAdapter duplicateFileAdapter3 = this.activity.fileAdapter;
                List<AchievementModel> groupList;
                if (duplicateFileAdapter3 != null) {
                    groupList = duplicateFileAdapter3.duplicates;
                } else {
                    groupList = null;
                }
                if (z) {
                    // The header row itself is checked and redrawn; it is not added to
                    // selectedCount, only its items are.
                    achievementModel.enabled = true;
                    List<AchievementModel> duplicates;
                    AchievementModel item;
                    if (duplicateFileAdapter3 != null && (duplicates = duplicateFileAdapter3.duplicates) != null) {
                        item = duplicates.get(i);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        item.enabled = true;
                    }
                    RecyclerView.Adapter adapter5 = this.activity.fileAdapter;
                    if (adapter5 != null) {
                        adapter5.notifyItemChanged(i);
                    }
                    // Check every item of the header's group
                    int i5 = i + 1;
                    if (groupList != null) {
                        AchievementModel header = groupList.get(i);
                        if (header != null) {
                            // groupSize comes from the header at i, so the range is i+1 through
                            // i+group.
                            groupSize = header.group;
                        }
                    }
                    int last = groupSize.intValue() + i;
                    if (i5 <= last) {
                        while (true) {
                            AchievementModel achievementModel3 = groupList.get(i5);
                            // Only items that were unchecked are flipped and counted, so
                            // already-checked items are not counted twice; a header at 0 with
                            // group 3 and items 1 and 3 unchecked adds 2 to selectedCount.
                            if (!achievementModel3.enabled) {
                                achievementModel3.enabled = true;
                                this.activity.selectedCount++;
                            }
                            if (i5 == last) {
                                break;
                            }
                            i5++;
                        }
                    }
                    RecyclerView.Adapter adapter6 = this.activity.fileAdapter;
                    if (adapter6 != null) {
                        // A full redraw, since every row in the group may have changed.
                        adapter6.notifyDataSetChanged();
                    }
                    int access = this.activity.selectedCount;
                    this.activity.updateSelectionCount();
                } else {
                    // Unchecking a header unchecks it and its adapter entry and redraws row i,
                    // without changing selectedCount.
                    achievementModel.enabled = false;
                    List<AchievementModel> duplicates;
                    AchievementModel item;
                    if (duplicateFileAdapter3 != null && (duplicates = duplicateFileAdapter3.duplicates) != null) {
                        item = duplicates.get(i);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        item.enabled = false;
                    }
                    RecyclerView.Adapter adapter7 = this.activity.fileAdapter;
                    if (adapter7 != null) {
                        adapter7.notifyItemChanged(i);
                    }
                    // Uncheck every item of the header's group
                    int i6 = i + 1;
                    if (groupList != null) {
                        AchievementModel header = groupList.get(i);
                        if (header != null) {
                            groupSize = header.group;
                        }
                    }
                    int last = groupSize.intValue() + i;
                    if (i6 <= last) {
                        while (true) {
                            AchievementModel achievementModel5 = groupList.get(i6);
                            // Only items that were checked are cleared and subtracted, the inverse
                            // of the check loop.
                            if (achievementModel5.enabled) {
                                achievementModel5.enabled = false;
                                this.activity.selectedCount--;
                            }
                            if (i6 == last) {
                                break;
                            }
                            i6++;
                        }
                    }
                    RecyclerView.Adapter adapter8 = this.activity.fileAdapter;
                    if (adapter8 != null) {
                        adapter8.notifyDataSetChanged();
                    }
                    int access2 = this.activity.selectedCount;
                    this.activity.updateSelectionCount();
                }
            }
            // Runs after both item and header changes; for item rows this repeats the check above
            // with the same counts.
            if (this.activity.totalCount > 0) {
                CheckBox checkBox = this.activity.binding().selectAllCheckBox;
                checkBox.setChecked(this.activity.selectedCount == this.activity.totalCount);
            }
        }
    }
}
