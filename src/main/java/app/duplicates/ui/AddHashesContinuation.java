/*
 * Resumes a suspended repository call. When m receives a result it stores it and marks the state,
 * then calls DuplicateFileRepository.syncMediaEntries again with this object as its continuation.
 */
package app.duplicates.ui;

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DuplicateFileRepository;
import wd.d_2;
import yd.c_2;
import yd.e_2;

@e_2(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DupplicatFileXRepository", f = "DupplicatFileXRepository.kt", l = {268,
        269, 286, 290, 291}, m = "addNewHashesandcalculates")
public final class AddHashesContinuation extends c_2 {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object result;
    public int stateFlags;
    public final DuplicateFileRepository repository;

    public AddHashesContinuation(DuplicateFileRepository repository, d_2<? super AddHashesContinuation> continuation) {
        super((d_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of
        // stateFlags.
        this.stateFlags |= Integer.MIN_VALUE;
        // The other four arguments are null, so the repository method works only from the state
        // held in this object.
        return DuplicateFileRepository.syncMediaEntries(this.repository, null, null, null, null, this);
    }
}
