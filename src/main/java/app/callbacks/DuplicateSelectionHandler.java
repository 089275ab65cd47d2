/*
 * Applies one checkbox change in the duplicate-files list of DuplicattFilesXActivity. It keeps
 * item enabled flags, header states, the activity's selectedCount and the select-all box in step.
 * A row with count 3 acts as a group header: its group field gives how many rows after it belong
 * to it, and each member's rank points back to its header. While flag is false, a header change
 * starts a background DuplicateGroupMergeJob, and any other row turns selection mode on for every
 * row. Once flag is true, a header selects or clears its whole group, and a member updates its
 * header.
 */
package app.callbacks;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;

import app.duplicates.ui.AchievementModel;
import app.duplicates.ui.DuplicateGroupAdapter;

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

// 3-param callback handling per-item selection logic in DuplicattFilesXActivity
public final class DuplicateSelectionHandler extends Lambda<Unit> implements Function3<Boolean, AchievementModel, Integer, Unit> {
    public final DuplicattFilesXActivity activity;

    public DuplicateSelectionHandler(DuplicattFilesXActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean checked, AchievementModel modelObj, Integer posObj) {
        boolean isChecked = checked;
        AchievementModel listViewModel = modelObj;
        int pos = posObj;
        Intrinsics.checkNotNullParameter(listViewModel, "model");

        // flag false means selection mode is not on yet; the non-header branch below sets flag on
        // every row at once.
        if (!listViewModel.flag) {
            // A header outside selection mode swaps the content for the loading views and marks
            // the activity busy before the merge starts.
            if (listViewModel.count == 3) {
                DuplicattFilesXActivity act = activity;
                act.isBusy = true;
                act.getBinding().loadingLayout.setVisibility(0);
                act.getBinding().contentLayout.setVisibility(8);
                DuplicattFilesXActivity act2 = activity;
                act2.isBusy = true;
                act2.pendingResult = null;
                act2.getBinding().loadingOverlay.setVisibility(0);
                act2.getBinding().loadingAnimation.playAnimation();
                Job runningJob = activity.mergeJob;
                // Any earlier merge job is cancelled before the new one is stored, so mergeJob
                // always refers to the latest launch.
                if (runningJob != null) runningJob.cancel((CancellationException) null);
                DuplicateGroupMergeJob job = new DuplicateGroupMergeJob(pos, listViewModel, activity);
                activity.mergeJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.merge(continuation));
            } else {
                // Both the passed model and the adapter's row at pos are enabled; with no adapter,
                // only the model changes.
                listViewModel.enabled = true;
                DuplicateGroupAdapter groupAdapter = activity.groupAdapter;
                List<AchievementModel> groupItems = groupAdapter != null ? groupAdapter.duplicates : null;
                AchievementModel groupItem = groupItems != null ? (AchievementModel) groupItems.get(pos) : null;
                if (groupItem != null) groupItem.enabled = true;
                RecyclerView.Adapter groupArr = activity.groupAdapter;
                if (groupArr != null) groupArr.notifyItemChanged(pos);

                DuplicattFilesXActivity act3 = activity;
                DuplicateGroupAdapter ga = act3.groupAdapter;
                if (ga != null) {
                    // selectedCount is set to exactly 1, counting only this row, and every row
                    // then gets flag true so later calls take the selection-mode branch.
                    act3.selectedCount = 1;
                    act3.updateSelectionCount();
                    for (AchievementModel gm : ga.duplicates) {
                        gm.flag = true;
                    }
                    ga.notifyDataSetChanged();
                }
            }
        } else {
            if (listViewModel.count == 3) {
                DuplicateGroupAdapter fileAdapter = activity.groupAdapter;
                List<AchievementModel> fileList = fileAdapter != null ? fileAdapter.duplicates : null;

                // Group header: the box's new state; unchecked clears the whole group, checked selects it
                if (!isChecked) {
                    listViewModel.enabled = false;
                    DuplicateGroupAdapter fa2 = activity.groupAdapter;
                    List<AchievementModel> fa2List = fa2 != null ? fa2.duplicates : null;
                    AchievementModel item = fa2List != null ? (AchievementModel) fa2List.get(pos) : null;
                    if (item != null) item.enabled = false;
                    RecyclerView.Adapter file2Arr = activity.groupAdapter;
                    if (file2Arr != null) file2Arr.notifyItemChanged(pos);

                    // Members sit right after their header: a header at pos 4 with group 3 visits
                    // rows 5, 6 and 7.
                    int n = pos + 1;
                    Integer groupSize = fileList != null ? ((AchievementModel) fileList.get(pos)).group : null;
                    // The header's group must be set; a null group or a missing adapter list
                    // throws here.
                    Intrinsics.checkNotNull(groupSize);
                    int lo = groupSize + pos;
                    if (n <= lo) {
                        while (true) {
                            AchievementModel member = (AchievementModel) fileList.get(n);
                            // Only members whose state actually flips lower selectedCount, so
                            // members already cleared are not subtracted twice.
                            if (member.enabled) {
                                member.enabled = false;
                                activity.selectedCount--;
                            }
                            if (n == lo) break;
                            n++;
                        }
                    }
                    RecyclerView.Adapter file3Arr = activity.groupAdapter;
                    // A full redraw follows because any member row may have changed.
                    if (file3Arr != null) file3Arr.notifyDataSetChanged();
                    int count = activity.selectedCount;
                    activity.updateSelectionCount();
                } else {
                    listViewModel.enabled = true;
                    DuplicateGroupAdapter fa3 = activity.groupAdapter;
                    List<AchievementModel> fa3List = fa3 != null ? fa3.duplicates : null;
                    AchievementModel item2 = fa3List != null ? (AchievementModel) fa3List.get(pos) : null;
                    if (item2 != null) item2.enabled = true;
                    RecyclerView.Adapter file4Arr = activity.groupAdapter;
                    if (file4Arr != null) file4Arr.notifyItemChanged(pos);

                    int n2 = pos + 1;
                    Integer groupSize2 = fileList != null ? ((AchievementModel) fileList.get(pos)).group : null;
                    Intrinsics.checkNotNull(groupSize2);
                    int lo2 = groupSize2 + pos;
                    if (n2 <= lo2) {
                        while (true) {
                            AchievementModel item3 = (AchievementModel) fileList.get(n2);
                            // As in the clearing loop, only newly enabled members add to
                            // selectedCount; a group of 3 with one member already selected adds 2.
                            if (!item3.enabled) {
                                item3.enabled = true;
                                activity.selectedCount++;
                            }
                            if (n2 == lo2) break;
                            n2++;
                        }
                    }
                    RecyclerView.Adapter file5Arr = activity.groupAdapter;
                    if (file5Arr != null) file5Arr.notifyDataSetChanged();
                    int count2 = activity.selectedCount;
                    activity.updateSelectionCount();
                }
            } else {
                // A member row changes selectedCount by one and then reconciles its header, which
                // it finds through rank.
                if (isChecked) {
                    activity.selectedCount++;
                    listViewModel.enabled = true;
                    DuplicateGroupAdapter img2Arr = activity.groupAdapter;
                    List<AchievementModel> img2List = img2Arr != null ? img2Arr.duplicates : null;
                    AchievementModel item4 = img2List != null ? (AchievementModel) img2List.get(pos) : null;
                    if (item4 != null) item4.enabled = true;
                    RecyclerView.Adapter img2Adap = activity.groupAdapter;
                    if (img2Adap != null) img2Adap.notifyItemChanged(pos);

                    // Select the group header once every member of its group is selected
                    DuplicateGroupAdapter img2Check = activity.groupAdapter;
                    List<AchievementModel> img2Check2 = img2Check != null ? img2Check.duplicates : null;
                    AchievementModel rankItem = img2Check2 != null ? (AchievementModel) img2Check2.get(listViewModel.rank) : null;
                    // The member scan runs only when the header is not already selected.
                    boolean disabled = rankItem != null && !rankItem.enabled;
                    if (disabled) {
                        // A header's members run from rank+1 to rank+group, and the scan stops at
                        // the first unselected one; a header at 0 with group 2 checks rows 1 and
                        // 2.
                        int rk = listViewModel.rank + 1;
                        int rankGroup = listViewModel.rank + ((AchievementModel) img2Check2.get(listViewModel.rank)).group;
                        boolean allEnabled = true;
                        if (rk <= rankGroup) {
                            while (true) {
                                if (!((AchievementModel) img2Check2.get(rk)).enabled) { allEnabled = false; break; }
                                if (rk == rankGroup) break;
                                rk++;
                            }
                        }
                        if (allEnabled) {
                            ((AchievementModel) img2Check2.get(listViewModel.rank)).enabled = true;
                            RecyclerView.Adapter img2Adap2 = activity.groupAdapter;
                            if (img2Adap2 != null) img2Adap2.notifyItemChanged(listViewModel.rank);
                        }
                    }
                } else {
                    activity.selectedCount--;
                    listViewModel.enabled = false;
                    DuplicateGroupAdapter img2Arr2 = activity.groupAdapter;
                    List<AchievementModel> img2List2 = img2Arr2 != null ? img2Arr2.duplicates : null;
                    AchievementModel item5 = img2List2 != null ? (AchievementModel) img2List2.get(pos) : null;
                    if (item5 != null) item5.enabled = false;
                    RecyclerView.Adapter img2Adap3 = activity.groupAdapter;
                    if (img2Adap3 != null) img2Adap3.notifyItemChanged(pos);

                    // Deselecting a member deselects its group header
                    DuplicateGroupAdapter img2Arr3 = activity.groupAdapter;
                    List<AchievementModel> img2List3 = img2Arr3 != null ? img2Arr3.duplicates : null;
                    AchievementModel rankItem2 = img2List3 != null ? (AchievementModel) img2List3.get(listViewModel.rank) : null;
                    boolean enabled = rankItem2 != null && rankItem2.enabled;
                    if (enabled) {
                        ((AchievementModel) img2List3.get(listViewModel.rank)).enabled = false;
                        RecyclerView.Adapter img2Adap4 = activity.groupAdapter;
                        if (img2Adap4 != null) img2Adap4.notifyItemChanged(listViewModel.rank);
                    }
                }
                int count3 = activity.selectedCount;
                activity.updateSelectionCount();
                // The select-all box is ticked only when selectedCount equals totalCount; with
                // totalCount 0 the box is left as it is.
                DuplicattFilesXActivity act6 = activity;
                if (act6.totalCount > 0) {
                    CheckBox selectAll = act6.getBinding().selectAllCheckBox;
                    DuplicattFilesXActivity act7 = activity;
                    selectAll.setChecked(act7.selectedCount == act7.totalCount);
                }
            }

            // This sync runs after both the header and the member branches, so a header change
            // also updates the select-all box.
            DuplicattFilesXActivity act4 = activity;
            if (act4.totalCount > 0) {
                CheckBox chk = act4.getBinding().selectAllCheckBox;
                DuplicattFilesXActivity act5 = activity;
                chk.setChecked(act5.selectedCount == act5.totalCount);
            }
        }
        return Unit.INSTANCE;
    }
}
