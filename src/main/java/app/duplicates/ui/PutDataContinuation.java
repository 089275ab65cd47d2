/*
 * Resumes a suspended repository call. m stores the incoming result in fourth and sets the sign
 * bit of stateFlags, then calls DuplicateFileRepository.refreshDuplicateCache again with this
 * object as its continuation.
 */
package app.duplicates.ui;

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DuplicateFileRepository;
import wd.d_2;
import yd.c_2;
import yd.e_2;

@e_2(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DupplicatFileXRepository", f = "DupplicatFileXRepository.kt", l = {352,
        356, 357}, m = "startPuttingDataz")
public final class PutDataContinuation extends c_2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public int stateFlags;
    public final DuplicateFileRepository repository;

    public PutDataContinuation(DuplicateFileRepository repository, d_2<? super PutDataContinuation> continuation) {
        super((d_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        // The resumed value goes into fourth, since this class has no separate result field.
        this.fourth = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The other argument is null, so the repository method works only from the state held in
        // this object.
        return DuplicateFileRepository.refreshDuplicateCache(this.repository, null, this);
    }
}
