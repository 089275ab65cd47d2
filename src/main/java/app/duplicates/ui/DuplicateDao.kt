package app.duplicates.ui

import androidx.lifecycle.LiveData

/**
 * Every method except getProgress is a suspend function (MashDaoImpl takes the continuation as
 * its last parameter and returns Object). getProgress returns LiveData to be observed instead.
 */
interface DuplicateDao {

    suspend fun deleteByHash(hash: String)

    suspend fun insertHashes(hashRecords: ArrayList<HashRecord>)

    suspend fun insertFiles(files: ArrayList<DuplicateRecord>)

    suspend fun insertHash(hashRecord: HashRecord)

    suspend fun clearAll()

    suspend fun getHashes(): List<HashRecord>

    suspend fun getFiles(): List<DuplicateRecord>

    suspend fun deleteFile(path: String)

    suspend fun updatePath(path: String)

    suspend fun updateEntry(duplicateEntity: RunTimeDuplicate)

    suspend fun clearSelection()

    suspend fun deleteSelected()

    /**
     * deleteFiles and deleteByIds both take a list of string ids.
     */
    suspend fun deleteFiles(ids: List<String>)

    suspend fun getEntries(): List<RunTimeDuplicate>

    suspend fun deleteByPath(path: String)

    fun getProgress(): LiveData<Int>

    suspend fun deleteByIds(ids: List<String>)

    suspend fun getFileList(): List<DuplicateRecord>
}
