/*
 * Storage contract for duplicate scanning: hash records, duplicate file records and
 * RunTimeDuplicate entries. Every method except getProgress ends with a continuation and returns
 * Object. This is the Java shape of suspending functions. getProgress returns LiveData, which
 * callers observe instead of awaiting.
 */
package app.duplicates.ui;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import sd.u_2;
import wd.d_2;

public interface DuplicateDao {

    Object deleteByHash(String hash, d_2<? super u_2> continuation);

    /**
     * Batch form that takes an ArrayList; insertHash below stores a single record.
     */
    Object insertHashes(ArrayList<HashRecord> hashRecords, d_2<? super u_2> continuation);

    Object insertFiles(ArrayList<DuplicateRecord> files, d_2<? super u_2> continuation);

    Object insertHash(HashRecord hashRecord, d_2<? super u_2> continuation);

    Object clearAll(d_2<? super u_2> continuation);

    Object getHashes(d_2<? super List<HashRecord>> continuation);

    Object getFiles(d_2<? super List<DuplicateRecord>> continuation);

    Object deleteFile(String path, d_2<? super u_2> continuation);

    Object updatePath(String path, d_2<? super u_2> continuation);

    Object updateEntry(RunTimeDuplicate duplicateEntity, d_2<? super u_2> continuation);

    Object clearSelection(d_2<? super u_2> continuation);

    Object deleteSelected(d_2<? super u_2> continuation);

    /**
     * Removes many entries in one call, with each identified by a String.
     */
    Object deleteFiles(List<String> ids, d_2<? super u_2> continuation);

    Object getEntries(d_2<? super List<RunTimeDuplicate>> continuation);

    Object deleteByPath(String path, d_2<? super u_2> continuation);

    /**
     * The only member that does not suspend. Its value is pushed to LiveData observers.
     */
    LiveData<Integer> getProgress();

    Object deleteByIds(List<String> ids, d_2<? super u_2> continuation);

    Object getFileList(d_2<? super List<DuplicateRecord>> continuation);
}
