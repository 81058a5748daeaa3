/*
 * Binds the OfflineDataBean model to the Realm table class_OfflineDataBean: each proxy instance
 * reads its 19 fields from one table row and writes all of them except id, finding each column
 * through indices held in the nested column-info class. Static helpers check an existing table
 * against the expected schema, build or update rows from an org.json object or an Android
 * JsonReader stream, copy plain objects into a Realm, bulk-insert through native table calls, and
 * make detached copies back out. A proxy takes its realm, row and column info from the shared
 * object context; the static methods that construct proxies fill that context just before `new`
 * and clear it in a finally block. The id column is the primary key, so a lookup by id decides
 * between updating an existing row and creating a new one, and id cannot change once a row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.fentebex.core.db.bean.OfflineDataBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so code holding an OfflineDataBean can be handed a row-backed object, and
 * implements RealmObjectProxy so Realm can reach its ProxyState; every realmGet$ and realmSet$
 * method below replaces plain field access with a read or write on the bound row.
 */
public class OfflineDataBeanRealmProxy extends OfflineDataBean
    implements RealmObjectProxy, OfflineDataBeanRealmProxyInterface {

    /**
     * Caches the column index of each of the 19 fields for one table, so accessors read a stored
     * long instead of looking a column up by name on every call. Built once per table by
     * validateTable and reused by every proxy created on it.
     */
    static final class OfflineDataBeanColumnInfo extends ColumnInfo {
        /**
         * Column positions inside class_OfflineDataBean as resolved from the live table, not
         * declaration order; they can differ between Realm files, so code must always go through
         * these fields rather than fixed numbers.
         */
        long idIndex;
        long taskIdIndex;
        long userIdIndex;
        long startDateIndex;
        long saveDateIndex;
        long projectNameIndex;
        long isUploadIndex;
        long sampleIdIndex;
        long detailsJsonIndex;
        long isSoundIndex;
        long taskJsonIndex;
        long questionnaireIdIndex;
        long audioFileIndex;
        long indexUrlIndex;
        long contractNoIndex;
        long addressIndex;
        long questionNameIndex;
        long taskStartDateIndex;
        long taskEndDateIndex;

        /**
         * Resolves all 19 column indices against the given table; validateTable calls this before
         * its per-field checks, so a later check can rely on the indices when asking about
         * nullability.
         */
        OfflineDataBeanColumnInfo(SharedRealm realm, Table table) {
            // The 19 passed to the base class matches the number of addColumnDetails calls below
            // and the column count that validateTable expects.
            super(19);
            // addColumnDetails looks the column up by name and type and records it in the base
            // class map as well as returning its index; the name strings here must match
            // FIELD_NAMES and the schema builder exactly or a lookup will refer to a different or
            // absent column.
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.taskIdIndex = addColumnDetails(table, "taskId", RealmFieldType.INTEGER);
            this.userIdIndex = addColumnDetails(table, "userId", RealmFieldType.INTEGER);
            this.startDateIndex = addColumnDetails(table, "startDate", RealmFieldType.STRING);
            this.saveDateIndex = addColumnDetails(table, "saveDate", RealmFieldType.STRING);
            this.projectNameIndex = addColumnDetails(table, "projectName", RealmFieldType.STRING);
            this.isUploadIndex = addColumnDetails(table, "isUpload", RealmFieldType.INTEGER);
            this.sampleIdIndex = addColumnDetails(table, "sampleId", RealmFieldType.INTEGER);
            this.detailsJsonIndex = addColumnDetails(table, "detailsJson", RealmFieldType.STRING);
            this.isSoundIndex = addColumnDetails(table, "isSound", RealmFieldType.STRING);
            this.taskJsonIndex = addColumnDetails(table, "taskJson", RealmFieldType.STRING);
            this.questionnaireIdIndex = addColumnDetails(table, "questionnaireId", RealmFieldType.INTEGER);
            this.audioFileIndex = addColumnDetails(table, "audioFile", RealmFieldType.STRING);
            this.indexUrlIndex = addColumnDetails(table, "indexUrl", RealmFieldType.STRING);
            this.contractNoIndex = addColumnDetails(table, "contractNo", RealmFieldType.STRING);
            this.addressIndex = addColumnDetails(table, "address", RealmFieldType.STRING);
            this.questionNameIndex = addColumnDetails(table, "questionName", RealmFieldType.STRING);
            this.taskStartDateIndex = addColumnDetails(table, "taskStartDate", RealmFieldType.STRING);
            this.taskEndDateIndex = addColumnDetails(table, "taskEndDate", RealmFieldType.STRING);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base class records whether the new copy
         * may be changed, then the field copy below fills in all 19 indices from the source.
         */
        OfflineDataBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call only the base-class state would be copied and every index field
            // here would stay 0, making each accessor hit the first column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OfflineDataBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two objects are this subclass; the base class only ever pairs
            // column-info objects of the same model, so passing another model's column info here
            // would throw ClassCastException.
            final OfflineDataBeanColumnInfo src = (OfflineDataBeanColumnInfo) rawSrc;
            final OfflineDataBeanColumnInfo dst = (OfflineDataBeanColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.taskIdIndex = src.taskIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.saveDateIndex = src.saveDateIndex;
            dst.projectNameIndex = src.projectNameIndex;
            dst.isUploadIndex = src.isUploadIndex;
            dst.sampleIdIndex = src.sampleIdIndex;
            dst.detailsJsonIndex = src.detailsJsonIndex;
            dst.isSoundIndex = src.isSoundIndex;
            dst.taskJsonIndex = src.taskJsonIndex;
            dst.questionnaireIdIndex = src.questionnaireIdIndex;
            dst.audioFileIndex = src.audioFileIndex;
            dst.indexUrlIndex = src.indexUrlIndex;
            dst.contractNoIndex = src.contractNoIndex;
            dst.addressIndex = src.addressIndex;
            dst.questionNameIndex = src.questionNameIndex;
            dst.taskStartDateIndex = src.taskStartDateIndex;
            dst.taskEndDateIndex = src.taskEndDateIndex;
        }
    }

    /**
     * Field names in schema order, exposed through getFieldNames so callers can walk the model's
     * properties without reflection; the order matches the column-info constructor and the schema
     * builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("taskId");
        fieldNames.add("userId");
        fieldNames.add("startDate");
        fieldNames.add("saveDate");
        fieldNames.add("projectName");
        fieldNames.add("isUpload");
        fieldNames.add("sampleId");
        fieldNames.add("detailsJson");
        fieldNames.add("isSound");
        fieldNames.add("taskJson");
        fieldNames.add("questionnaireId");
        fieldNames.add("audioFile");
        fieldNames.add("indexUrl");
        fieldNames.add("contractNo");
        fieldNames.add("address");
        fieldNames.add("questionName");
        fieldNames.add("taskStartDate");
        fieldNames.add("taskEndDate");
        // Wrapped as unmodifiable because the same list instance is returned to every caller, and
        // a caller's add or remove would otherwise change it for all of them.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy's table, taken from the object context on injection; shared
     * with other proxies of the same Realm, so it is read here and never changed.
     */
    private OfflineDataBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance; null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<OfflineDataBean> proxyState;

    /**
     * Package-private so only code in io.realm creates proxies; proxyState must already have been
     * filled by realm$injectObjectContext when this body runs, which is why each caller here sets
     * the object context right before calling new.
     */
    OfflineDataBeanRealmProxy() {
        // Ends the construction phase: setter calls made earlier, while the object is being built,
        // go down the default-value branch, and every later setter call takes the ordinary
        // validated path.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and flags for this proxy out of the shared object context
     * that the creating code set just before construction.
     */
    public void realm$injectObjectContext() {
        // A second call returns at once, so an already bound proxy never rebinds to whatever row
        // happens to be in the context at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context holds whatever the last objectContext.set call stored; the callers in this
        // class clear it in a finally block right after construction so a stale row cannot leak
        // into a later proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was set with this model's column info, as the callers
        // here do through realm.schema.getColumnInfo(OfflineDataBean.class).
        this.columnInfo = (OfflineDataBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfflineDataBean>(this);
        // The four values are copied into proxyState so the proxy keeps them after the shared
        // context is cleared.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag decides whether construction-time setter calls are written
        // to the row or dropped, as the setters below show.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Never changes the key once the row exists: calls during construction are dropped silently
     * and any later call ends in an exception.
     */
    public void realmSet$id(long value) {
        // During construction the row already carries the id it was created with, so a default
        // assigned to the field is ignored instead of overwriting the key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the exception so that a closed or otherwise invalid
        // Realm is reported as such, not as an attempted key change.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key and it has already been set
        // We cannot modify the primary key after the object has been created.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$taskId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.taskIdIndex);
    }

    /**
     * Same two-phase shape as every other setter: during construction the value is a default and
     * goes through the table with the default flag, afterwards it goes through the Row after a
     * validity check.
     */
    public void realmSet$taskId(long value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not allow defaults, construction-time assignments are dropped
            // and the row keeps whatever was written when it was created; for example copy creates
            // rows with that flag set to false and then writes each field itself after
            // construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table with the row index and a final true, marking it as a
            // default write; the Row setter used after construction takes no such flag.
            row.getTable().setLong(columnInfo.taskIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the write is validated first, so it reaches the row only when the
        // Realm passes checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taskIdIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$userId() {
        // Same read pattern as taskId: a validity check, then a long from the non-nullable userId
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * Two-phase setter for userId; during construction the value is written only when the context
     * allows defaults, otherwise after a validity check.
     */
    public void realmSet$userId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.userIdIndex, value);
    }

    public String realmGet$startDate() {
        // Reads a nullable string column; a null stored in the row comes back as null, not as an
        // empty string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateIndex);
    }

    /**
     * Nullable string setter: null is turned into an explicit setNull because the string writers
     * take a non-null value, and the column is nullable in the schema so null is legal.
     */
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction-time null path also uses the table-level call with the default flag
            // set, keeping null defaults consistent with non-null ones.
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the column through the Row; any other value replaces the
        // stored string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
    }

    public String realmGet$saveDate() {
        // Nullable string read for saveDate; null when the column holds null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.saveDateIndex);
    }

    /**
     * Same pattern as realmSet$startDate, applied to the saveDate column.
     */
    public void realmSet$saveDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.saveDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.saveDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.saveDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.saveDateIndex, value);
    }

    public String realmGet$projectName() {
        // Nullable string read for projectName.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectNameIndex);
    }

    /**
     * Same null-aware two-phase setter, applied to projectName.
     */
    public void realmSet$projectName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.projectNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectNameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$isUpload() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUploadIndex);
    }

    /**
     * The int argument widens to long for setLong, so every int from -2147483648 to 2147483647 is
     * stored exactly.
     */
    public void realmSet$isUpload(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isUploadIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isUploadIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$sampleId() {
        // Reads the non-nullable sampleId column as a long.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sampleIdIndex);
    }

    /**
     * Two-phase setter for sampleId; a construction-time value is kept only when defaults are
     * accepted.
     */
    public void realmSet$sampleId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sampleIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sampleIdIndex, value);
    }

    public String realmGet$detailsJson() {
        // Returns the stored detailsJson string unparsed; nothing here checks that it holds valid
        // JSON.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailsJsonIndex);
    }

    /**
     * Stores detailsJson as an opaque string, with null written as an explicit column null.
     */
    public void realmSet$detailsJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailsJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailsJsonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailsJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailsJsonIndex, value);
    }

    public String realmGet$isSound() {
        // isSound is a nullable string column here, not a boolean, so callers get back exactly the
        // string that was stored, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isSoundIndex);
    }

    /**
     * Same nullable string setter pattern for isSound; no value is validated or normalised before
     * writing.
     */
    public void realmSet$isSound(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSoundIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.isSoundIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSoundIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isSoundIndex, value);
    }

    public String realmGet$taskJson() {
        // Returns the stored taskJson text unparsed, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskJsonIndex);
    }

    /**
     * Writes taskJson as an opaque string; null clears the column.
     */
    public void realmSet$taskJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskJsonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskJsonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskJsonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskJsonIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$questionnaireId() {
        // Reads the non-nullable questionnaireId column as a long.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.questionnaireIdIndex);
    }

    /**
     * Two-phase setter for questionnaireId following the same construction rule as the other
     * integer fields.
     */
    public void realmSet$questionnaireId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.questionnaireIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.questionnaireIdIndex, value);
    }

    public String realmGet$audioFile() {
        // Reads the audioFile string, or null; the value is only stored here, no file is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.audioFileIndex);
    }

    /**
     * Writes the audioFile string column; null clears it.
     */
    public void realmSet$audioFile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.audioFileIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.audioFileIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.audioFileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.audioFileIndex, value);
    }

    public String realmGet$indexUrl() {
        // Reads the indexUrl string, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.indexUrlIndex);
    }

    /**
     * Writes the indexUrl string column with the same null handling as the other string fields.
     */
    public void realmSet$indexUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.indexUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.indexUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indexUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.indexUrlIndex, value);
    }

    public String realmGet$contractNo() {
        // Reads the contractNo string, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contractNoIndex);
    }

    /**
     * Writes the contractNo string column; null becomes an explicit column null.
     */
    public void realmSet$contractNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contractNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contractNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contractNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contractNoIndex, value);
    }

    public String realmGet$address() {
        // Reads the address string, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressIndex);
    }

    /**
     * Writes the address string column with the usual construction-time and validated paths.
     */
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressIndex, value);
    }

    public String realmGet$questionName() {
        // Reads the questionName string, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionNameIndex);
    }

    /**
     * Writes the questionName string column; null clears it.
     */
    public void realmSet$questionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.questionNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.questionNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.questionNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.questionNameIndex, value);
    }

    public String realmGet$taskStartDate() {
        // Reads taskStartDate as stored text; no date parsing happens in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskStartDateIndex);
    }

    /**
     * Writes taskStartDate as plain text; null clears the column.
     */
    public void realmSet$taskStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskStartDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskStartDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskStartDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskStartDateIndex, value);
    }

    public String realmGet$taskEndDate() {
        // Reads taskEndDate as stored text, or null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskEndDateIndex);
    }

    /**
     * Writes taskEndDate as plain text, following the same two-phase pattern as every other string
     * setter.
     */
    public void realmSet$taskEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskEndDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.taskEndDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskEndDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskEndDateIndex, value);
    }

    /**
     * Describes the schema this model expects: one property per field with its type and three
     * flags for primary key, indexed and required; validateTable enforces the same rules on an
     * existing table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name given here has no class_ prefix, while the table name used in
        // validateTable and getTableName carries it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineDataBean");
        // id is the only property flagged as primary key and indexed, and it is required;
        // validateTable matches this by demanding a search index, no nulls and the primary key on
        // this column.
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Every integer property is required, so its column must not accept null; this is why the
        // JSON readers reject null for these fields.
        builder.addProperty("taskId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("userId", RealmFieldType.INTEGER, false, false, true);
        // Every string property is optional, so its column must accept null; validateTable rejects
        // a file whose string column is required.
        builder.addProperty("startDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("saveDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("projectName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isUpload", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("sampleId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("detailsJson", RealmFieldType.STRING, false, false, false);
        builder.addProperty("isSound", RealmFieldType.STRING, false, false, false);
        builder.addProperty("taskJson", RealmFieldType.STRING, false, false, false);
        builder.addProperty("questionnaireId", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("audioFile", RealmFieldType.STRING, false, false, false);
        builder.addProperty("indexUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("contractNo", RealmFieldType.STRING, false, false, false);
        builder.addProperty("address", RealmFieldType.STRING, false, false, false);
        builder.addProperty("questionName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("taskStartDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("taskEndDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class loads and shared, so every getExpectedObjectSchemaInfo call
     * returns the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Returns the shared schema description built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing Realm file's table against this model and, when everything matches,
     * returns the column indices the proxies will use; any mismatch throws
     * RealmMigrationNeededException naming the file path and the problem.
     */
    public static OfflineDataBeanColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        // A file without the class_OfflineDataBean table fails at once, before any column is
        // examined.
        if (!sharedRealm.hasTable("class_OfflineDataBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'OfflineDataBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_OfflineDataBean");
        // The count check comes first so a too-short table is reported as a count mismatch before
        // any field is looked up by name.
        final long columnCount = table.getColumnCount();
        if (columnCount != 19) {
            // Fewer than 19 columns is always an error, whatever allowExtraColumns says; for
            // example 18 columns throws with "expected 19 but was 18".
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            // More than 19 columns is tolerated only when allowExtraColumns is true: with 20
            // columns the difference is logged at debug level and validation goes on, and with the
            // flag false the same table throws.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Name-to-type map of every column actually present, extras included, so each later check
        // is a name lookup rather than a positional one.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the 19 indices now because the primary-key and nullability checks below need
        // them.
        final OfflineDataBeanColumnInfo columnInfo = new OfflineDataBeanColumnInfo(sharedRealm, table);

        // The primary-key checks run before any per-field check, so a file without a key, or with
        // the key on another column, is reported that way even if other fields also differ.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // Compares column indices, not names; if the key sits on a different column, the
            // message names that column taken from the table.
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }
        // Each field gets up to three checks in order: present, right type, right nullability; the
        // first one that fails throws, so only one problem is reported per call.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Only INTEGER is accepted; the 'long' in the message is the Java type of the field, not
        // the stored column type.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // id holds a primitive long, so its column must not accept null.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key must carry a search index, matching the indexed flag set for id in the
        // expected schema.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // taskId follows the integer pattern: the column must exist, be INTEGER and reject nulls.
        if (!columnTypes.containsKey("taskId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'taskId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.taskIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskId' does support null values in the existing Realm file. Use corresponding boxed type for field 'taskId' or migrate using RealmObjectSchema.setNullable().");
        }
        // userId follows the same integer pattern as taskId.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'userId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userId' does support null values in the existing Realm file. Use corresponding boxed type for field 'userId' or migrate using RealmObjectSchema.setNullable().");
        }
        // String fields use the reverse nullability rule: the column must be STRING and must
        // accept nulls, because the model field is a plain String.
        if (!columnTypes.containsKey("startDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'startDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'startDate' in existing Realm file.");
        }
        // A required (non-nullable) string column fails here, matching the optional flag the
        // schema builder gives every string property.
        if (!table.isColumnNullable(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'startDate' is required. Either set @Required to field 'startDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // saveDate follows the same string pattern as startDate.
        if (!columnTypes.containsKey("saveDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'saveDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("saveDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'saveDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.saveDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'saveDate' is required. Either set @Required to field 'saveDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // projectName follows the same string pattern.
        if (!columnTypes.containsKey("projectName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'projectName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'projectName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.projectNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'projectName' is required. Either set @Required to field 'projectName' or migrate using RealmObjectSchema.setNullable().");
        }
        // isUpload is stored as INTEGER like the long fields; only the message wording reflects
        // that the Java field is an int.
        if (!columnTypes.containsKey("isUpload")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUpload' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isUpload") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isUpload' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isUploadIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUpload' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUpload' or migrate using RealmObjectSchema.setNullable().");
        }
        // sampleId follows the integer pattern: present, INTEGER, not nullable.
        if (!columnTypes.containsKey("sampleId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sampleId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sampleId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'sampleId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sampleIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sampleId' does support null values in the existing Realm file. Use corresponding boxed type for field 'sampleId' or migrate using RealmObjectSchema.setNullable().");
        }
        // detailsJson follows the string pattern: present, STRING, nullable.
        if (!columnTypes.containsKey("detailsJson")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'detailsJson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("detailsJson") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'detailsJson' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.detailsJsonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'detailsJson' is required. Either set @Required to field 'detailsJson' or migrate using RealmObjectSchema.setNullable().");
        }
        // isSound is checked as a string column, matching its String type in the accessors.
        if (!columnTypes.containsKey("isSound")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSound") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'isSound' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.isSoundIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSound' is required. Either set @Required to field 'isSound' or migrate using RealmObjectSchema.setNullable().");
        }
        // taskJson follows the string pattern.
        if (!columnTypes.containsKey("taskJson")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskJson' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskJson") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'taskJson' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.taskJsonIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskJson' is required. Either set @Required to field 'taskJson' or migrate using RealmObjectSchema.setNullable().");
        }
        // questionnaireId follows the integer pattern.
        if (!columnTypes.containsKey("questionnaireId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionnaireId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionnaireId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'questionnaireId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.questionnaireIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'questionnaireId' does support null values in the existing Realm file. Use corresponding boxed type for field 'questionnaireId' or migrate using RealmObjectSchema.setNullable().");
        }
        // audioFile follows the string pattern.
        if (!columnTypes.containsKey("audioFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'audioFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("audioFile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'audioFile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.audioFileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'audioFile' is required. Either set @Required to field 'audioFile' or migrate using RealmObjectSchema.setNullable().");
        }
        // indexUrl follows the string pattern.
        if (!columnTypes.containsKey("indexUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'indexUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("indexUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'indexUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.indexUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'indexUrl' is required. Either set @Required to field 'indexUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // contractNo follows the string pattern.
        if (!columnTypes.containsKey("contractNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'contractNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contractNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'contractNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contractNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'contractNo' is required. Either set @Required to field 'contractNo' or migrate using RealmObjectSchema.setNullable().");
        }
        // address follows the string pattern.
        if (!columnTypes.containsKey("address")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("address") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'address' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.addressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'address' is required. Either set @Required to field 'address' or migrate using RealmObjectSchema.setNullable().");
        }
        // questionName follows the string pattern.
        if (!columnTypes.containsKey("questionName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'questionName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("questionName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'questionName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.questionNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'questionName' is required. Either set @Required to field 'questionName' or migrate using RealmObjectSchema.setNullable().");
        }
        // taskStartDate follows the string pattern.
        if (!columnTypes.containsKey("taskStartDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskStartDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskStartDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'taskStartDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.taskStartDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskStartDate' is required. Either set @Required to field 'taskStartDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // taskEndDate is the last of the 19 fields checked; the order of the checks follows the
        // field order.
        if (!columnTypes.containsKey("taskEndDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'taskEndDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskEndDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'taskEndDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.taskEndDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'taskEndDate' is required. Either set @Required to field 'taskEndDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; the returned indices become the column info that
        // proxies for this table read through.
        return columnInfo;
    }

    /**
     * Carries the class_ prefix that validateTable uses with hasTable and getTable.
     */
    public static String getTableName() {
        return "class_OfflineDataBean";
    }

    /**
     * Returns the shared unmodifiable list, so callers see the 19 names in schema order and cannot
     * change them.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object from a JSON object or, when update is true, reuses the row whose id
     * matches; only keys present in the JSON are written, so absent keys keep the row's current or
     * default value.
     */
    @SuppressWarnings("cast")
    public static OfflineDataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No field is excluded on this path; the empty list is passed through to object creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        OfflineDataBean obj = null;
        // The update path reads the primary-key column from the table instead of the cached column
        // info and searches it for the JSON id.
        if (update) {
            Table table = realm.getTable(OfflineDataBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for JSON null, so either case
            // skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // Found: a proxy is bound to that row through the object context; not found: obj stays
            // null and a new row is made below. For example id 42 present at row 7 gives a proxy
            // on row 7.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clear runs even if construction throws, so the bound row is not left
                // in the shared context for the next proxy.
                try {
                    // The false flag means construction-time setter calls on this existing row are
                    // dropped, so its stored values survive until the JSON values are written
                    // below.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OfflineDataBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.OfflineDataBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // A new row is needed either because update was false or because no row had the JSON id.
        if (obj == null) {
            // A missing id key always ends here with IllegalArgumentException, even on the update
            // path where the lookup was skipped.
            if (json.has("id")) {
                // A JSON null id is passed on as a null primary key value to createObjectInternal.
                if (json.isNull("id")) {
                    obj = (io.realm.OfflineDataBeanRealmProxy) realm.createObjectInternal(OfflineDataBean.class, null, true, excludeFields);
                } else {
                    // The third argument is true here, where copy passes false, and the new row is
                    // created already carrying the JSON id as its key.
                    obj = (io.realm.OfflineDataBeanRealmProxy) realm.createObjectInternal(OfflineDataBean.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Non-nullable integer fields: an absent key leaves the value untouched, JSON null throws
        // IllegalArgumentException, and any other value is read with getLong.
        if (json.has("taskId")) {
            if (json.isNull("taskId")) {
                // Fields written before this point stay written when it throws; nothing here
                // undoes them.
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskId' to null.");
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskId((long) json.getLong("taskId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$userId((long) json.getLong("userId"));
            }
        }
        // Nullable string fields: an absent key leaves the value untouched, JSON null clears it,
        // and anything else is stored as the string returned by getString.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("saveDate")) {
            if (json.isNull("saveDate")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$saveDate(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$saveDate((String) json.getString("saveDate"));
            }
        }
        if (json.has("projectName")) {
            if (json.isNull("projectName")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$projectName(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$projectName((String) json.getString("projectName"));
            }
        }
        // isUpload is read with getInt to match the int field; null is rejected as for the other
        // integer fields.
        if (json.has("isUpload")) {
            if (json.isNull("isUpload")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpload' to null.");
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$isUpload((int) json.getInt("isUpload"));
            }
        }
        // sampleId uses the same absent, null and value handling as taskId.
        if (json.has("sampleId")) {
            if (json.isNull("sampleId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sampleId' to null.");
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$sampleId((long) json.getLong("sampleId"));
            }
        }
        if (json.has("detailsJson")) {
            if (json.isNull("detailsJson")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$detailsJson(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$detailsJson((String) json.getString("detailsJson"));
            }
        }
        if (json.has("isSound")) {
            if (json.isNull("isSound")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$isSound(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$isSound((String) json.getString("isSound"));
            }
        }
        if (json.has("taskJson")) {
            if (json.isNull("taskJson")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskJson(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskJson((String) json.getString("taskJson"));
            }
        }
        // questionnaireId follows the same integer rule; a null value throws.
        if (json.has("questionnaireId")) {
            if (json.isNull("questionnaireId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'questionnaireId' to null.");
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$questionnaireId((long) json.getLong("questionnaireId"));
            }
        }
        if (json.has("audioFile")) {
            if (json.isNull("audioFile")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$audioFile(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$audioFile((String) json.getString("audioFile"));
            }
        }
        if (json.has("indexUrl")) {
            if (json.isNull("indexUrl")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$indexUrl(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$indexUrl((String) json.getString("indexUrl"));
            }
        }
        if (json.has("contractNo")) {
            if (json.isNull("contractNo")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$contractNo(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$contractNo((String) json.getString("contractNo"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("questionName")) {
            if (json.isNull("questionName")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$questionName(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$questionName((String) json.getString("questionName"));
            }
        }
        if (json.has("taskStartDate")) {
            if (json.isNull("taskStartDate")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskStartDate(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskStartDate((String) json.getString("taskStartDate"));
            }
        }
        if (json.has("taskEndDate")) {
            if (json.isNull("taskEndDate")) {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskEndDate(null);
            } else {
                ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskEndDate((String) json.getString("taskEndDate"));
            }
        }
        // The returned object is the managed proxy on the found or created row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain OfflineDataBean and then copies it into the Realm, so
     * no row is touched until the whole object has been read and the id found.
     */
    @SuppressWarnings("cast")
    public static OfflineDataBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance collects the values, so its setters write fields rather than table
        // columns.
        OfflineDataBean obj = new OfflineDataBean();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; each loop turn consumes one
        // name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the value without consuming it, which is why each null branch
                // still has to skip it.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception, so the reader stays at a clean
                    // position after this value if the caller catches the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Set only on a non-null id, since a null one has already thrown; the flag is
                // checked once the object is closed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("taskId")) {
                // taskId rejects null exactly like id, after consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskId' to null.");
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskId((long) reader.nextLong());
                }
            } else if (name.equals("userId")) {
                // userId rejects null in the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$userId((long) reader.nextLong());
                }
            } else if (name.equals("startDate")) {
                // For a nullable string, the null token is consumed with skipValue before null is
                // stored; without it, the next nextName call would find a value where a name was
                // expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$startDate(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$startDate((String) reader.nextString());
                }
            } else if (name.equals("saveDate")) {
                // saveDate handles null the same way as startDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$saveDate(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$saveDate((String) reader.nextString());
                }
            } else if (name.equals("projectName")) {
                // projectName handles null the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$projectName(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$projectName((String) reader.nextString());
                }
            } else if (name.equals("isUpload")) {
                // isUpload rejects null; a present value is read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpload' to null.");
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$isUpload((int) reader.nextInt());
                }
            } else if (name.equals("sampleId")) {
                // sampleId rejects null; a present value is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sampleId' to null.");
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$sampleId((long) reader.nextLong());
                }
            } else if (name.equals("detailsJson")) {
                // detailsJson stores null or the next string as-is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$detailsJson(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$detailsJson((String) reader.nextString());
                }
            } else if (name.equals("isSound")) {
                // isSound stores null or the next string as-is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$isSound(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$isSound((String) reader.nextString());
                }
            } else if (name.equals("taskJson")) {
                // taskJson stores null or the next string as-is.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskJson(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskJson((String) reader.nextString());
                }
            } else if (name.equals("questionnaireId")) {
                // questionnaireId rejects null; a present value is read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'questionnaireId' to null.");
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$questionnaireId((long) reader.nextLong());
                }
            } else if (name.equals("audioFile")) {
                // audioFile stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$audioFile(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$audioFile((String) reader.nextString());
                }
            } else if (name.equals("indexUrl")) {
                // indexUrl stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$indexUrl(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$indexUrl((String) reader.nextString());
                }
            } else if (name.equals("contractNo")) {
                // contractNo stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$contractNo(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$contractNo((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                // address stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$address(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("questionName")) {
                // questionName stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$questionName(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$questionName((String) reader.nextString());
                }
            } else if (name.equals("taskStartDate")) {
                // taskStartDate stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskStartDate(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskStartDate((String) reader.nextString());
                }
            } else if (name.equals("taskEndDate")) {
                // taskEndDate stores null or the next string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskEndDate(null);
                } else {
                    ((OfflineDataBeanRealmProxyInterface) obj).realmSet$taskEndDate((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects included, so
                // extra keys in the stream do not fail parsing.
                reader.skipValue();
            }
        }
        // Closing the object first means a missing id is reported only after the reader has
        // consumed the whole object.
        reader.endObject();
        // A stream object without an id key is rejected; the built instance is dropped and nothing
        // is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates the row, so a repeated id is handled there, not in this method.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object: the object itself if it already lives in this Realm
     * file, a cached result from earlier in this pass, an updated existing row when update is true
     * and its id is found, and otherwise a freshly copied row.
     */
    public static OfflineDataBean copyOrUpdate(Realm realm, OfflineDataBean object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain OfflineDataBean skips straight to the cache
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm in its state is treated like an unmanaged object and copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused outright, before the path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object is already in this Realm, so it
                // is returned unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front because the update branch below binds a proxy to a found row through
        // it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy pass, so a source met
        // twice gives the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfflineDataBean) cachedRealmObject;
        }
        OfflineDataBean realmObject = null;
        // canUpdate starts from update and is switched off when no row has the id, which sends the
        // call to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OfflineDataBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Searches the table's primary-key column for the source's id, e.g. id 7 found at row
            // 3 leads to a proxy on row 3.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
            // No row has this id, so a new one must be created rather than updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The false flag means construction-time defaults are dropped, so the existing
                    // row keeps its values until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(OfflineDataBean.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.OfflineDataBeanRealmProxy();
                    // Cached before update runs, so any later request for the same source in this
                    // pass gets the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps the bound row from leaking into the next proxy
                    // built on this thread.
                    objectContext.clear();
                }
            }
        }
        // update overwrites every field except id on the found row; copy creates a row with the
        // source's id and then writes all the other fields.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies the other 18 fields into it through
     * the proxy setters; the cache entry is checked first so a source already copied in this pass
     * is not created twice.
     */
    public static OfflineDataBean copy(Realm realm, OfflineDataBean newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfflineDataBean) cachedRealmObject;
        }
        // createObjectInternal receives the id as the key value and false for the third argument,
        // so construction-time assignments are dropped and the fields are set explicitly below.
        OfflineDataBean realmObject = realm.createObjectInternal(OfflineDataBean.class, ((OfflineDataBeanRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // The entry goes in before the fields are written so the mapping for this source exists
        // even while the copy is still in progress.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$userId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$userId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$startDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$startDate());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$saveDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$saveDate());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$projectName(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$projectName());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$isUpload(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$isUpload());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$sampleId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$sampleId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$detailsJson(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$detailsJson());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$isSound(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$isSound());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskJson(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskJson());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$questionnaireId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$questionnaireId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$audioFile(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$audioFile());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$indexUrl(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$indexUrl());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$contractNo(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$contractNo());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$address(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$address());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$questionName(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$questionName());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskStartDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskStartDate());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskEndDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskEndDate());
        // Each setter call before this ran after construction, so every value went through the
        // validated Row path.
        return realmObject;
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns its row index; a managed object of the same file is not copied, its existing row
     * index is returned.
     */
    public static long insert(Realm realm, OfflineDataBean object, Map<RealmModel,Long> cache) {
        // Unlike copyOrUpdate, there is no thread check here; only a matching file path
        // short-circuits.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                    realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // Table, native pointer, column info and key column are fetched once and used for all the
        // native setters below.
        Table table = realm.getTable(OfflineDataBean.class);
        long tableNativePtr = table.getNativePtr();
        OfflineDataBeanColumnInfo columnInfo = (OfflineDataBeanColumnInfo) realm.schema.getColumnInfo(OfflineDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((OfflineDataBeanRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Looks up the id in the key column; NO_MATCH means no row holds it yet.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
        }
        // A new row is created already carrying the id; an id that is already present is handed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, which is what sets this
        // method apart from insertOrUpdate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source to row index so bulk callers can tell this object has been written.
        cache.put(object, rowIndex);
        // Integer fields are always written; the final false is the non-default form of the native
        // setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.taskIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$userId(), false);
        String realmGet$startDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$startDate();
        // A null string is skipped rather than written, leaving the fresh row's column at its
        // initial value; insertOrUpdate instead writes an explicit null because its row may
        // already hold an old value.
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$saveDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$saveDate();
        if (realmGet$saveDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate, false);
        }
        String realmGet$projectName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        }
        // isUpload, sampleId and questionnaireId are primitives, so they are written
        // unconditionally like taskId and userId.
        Table.nativeSetLong(tableNativePtr, columnInfo.isUploadIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$isUpload(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sampleIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$sampleId(), false);
        String realmGet$detailsJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$detailsJson();
        if (realmGet$detailsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsJsonIndex, rowIndex, realmGet$detailsJson, false);
        }
        String realmGet$isSound = ((OfflineDataBeanRealmProxyInterface)object).realmGet$isSound();
        if (realmGet$isSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSoundIndex, rowIndex, realmGet$isSound, false);
        }
        String realmGet$taskJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskJson();
        if (realmGet$taskJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskJsonIndex, rowIndex, realmGet$taskJson, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionnaireId(), false);
        String realmGet$audioFile = ((OfflineDataBeanRealmProxyInterface)object).realmGet$audioFile();
        if (realmGet$audioFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioFileIndex, rowIndex, realmGet$audioFile, false);
        }
        String realmGet$indexUrl = ((OfflineDataBeanRealmProxyInterface)object).realmGet$indexUrl();
        if (realmGet$indexUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexUrlIndex, rowIndex, realmGet$indexUrl, false);
        }
        String realmGet$contractNo = ((OfflineDataBeanRealmProxyInterface)object).realmGet$contractNo();
        if (realmGet$contractNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractNoIndex, rowIndex, realmGet$contractNo, false);
        }
        String realmGet$address = ((OfflineDataBeanRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }
        String realmGet$questionName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionName();
        if (realmGet$questionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionNameIndex, rowIndex, realmGet$questionName, false);
        }
        String realmGet$taskStartDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskStartDate();
        if (realmGet$taskStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskStartDateIndex, rowIndex, realmGet$taskStartDate, false);
        }
        String realmGet$taskEndDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskEndDate();
        if (realmGet$taskEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskEndDateIndex, rowIndex, realmGet$taskEndDate, false);
        }
        // The returned index identifies the new row, or the existing row for an object that was
        // already managed in this file.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table lookups are done once for the whole iterator, then each
     * object not yet cached is written with the same rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfflineDataBean.class);
        long tableNativePtr = table.getNativePtr();
        OfflineDataBeanColumnInfo columnInfo = (OfflineDataBeanColumnInfo) realm.schema.getColumnInfo(OfflineDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        OfflineDataBean object = null;
        // An empty iterator writes nothing and returns without touching the cache.
        while (objects.hasNext()) {
            object = (OfflineDataBean) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A managed object of the same file is only recorded with its current row
                    // index and then skipped.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                Object primaryKeyValue = ((OfflineDataBeanRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
                }
                // As in the single insert, a new id creates a row and an existing id goes to
                // Table.throwDuplicatePrimaryKeyException, so objects written before it in this
                // loop stay written.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the fields are written, mirroring the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.taskIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$userId(), false);
                // Null strings are skipped on insert, leaving the new row's column untouched.
                String realmGet$startDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                }
                String realmGet$saveDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$saveDate();
                if (realmGet$saveDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate, false);
                }
                String realmGet$projectName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$projectName();
                if (realmGet$projectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isUploadIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$isUpload(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sampleIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$sampleId(), false);
                String realmGet$detailsJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$detailsJson();
                if (realmGet$detailsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailsJsonIndex, rowIndex, realmGet$detailsJson, false);
                }
                String realmGet$isSound = ((OfflineDataBeanRealmProxyInterface)object).realmGet$isSound();
                if (realmGet$isSound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSoundIndex, rowIndex, realmGet$isSound, false);
                }
                String realmGet$taskJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskJson();
                if (realmGet$taskJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskJsonIndex, rowIndex, realmGet$taskJson, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionnaireId(), false);
                String realmGet$audioFile = ((OfflineDataBeanRealmProxyInterface)object).realmGet$audioFile();
                if (realmGet$audioFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioFileIndex, rowIndex, realmGet$audioFile, false);
                }
                String realmGet$indexUrl = ((OfflineDataBeanRealmProxyInterface)object).realmGet$indexUrl();
                if (realmGet$indexUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexUrlIndex, rowIndex, realmGet$indexUrl, false);
                }
                String realmGet$contractNo = ((OfflineDataBeanRealmProxyInterface)object).realmGet$contractNo();
                if (realmGet$contractNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractNoIndex, rowIndex, realmGet$contractNo, false);
                }
                String realmGet$address = ((OfflineDataBeanRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
                String realmGet$questionName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionName();
                if (realmGet$questionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionNameIndex, rowIndex, realmGet$questionName, false);
                }
                String realmGet$taskStartDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskStartDate();
                if (realmGet$taskStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskStartDateIndex, rowIndex, realmGet$taskStartDate, false);
                }
                String realmGet$taskEndDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskEndDate();
                if (realmGet$taskEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskEndDateIndex, rowIndex, realmGet$taskEndDate, false);
                }
            }
        }
    }

    /**
     * Writes one object by id: it reuses the row whose id matches, or creates one, then overwrites
     * every non-key column, nulls included, and returns the row index.
     */
    public static long insertOrUpdate(Realm realm, OfflineDataBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A managed object of the same file is returned by index without rewriting any column.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null &&
                    realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(OfflineDataBean.class);
        long tableNativePtr = table.getNativePtr();
        OfflineDataBeanColumnInfo columnInfo = (OfflineDataBeanColumnInfo) realm.schema.getColumnInfo(OfflineDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((OfflineDataBeanRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
        }
        // Unlike insert, a found id is not an error; the existing row is simply overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
        }
        // The cache records the row whether it was found or created.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$userId(), false);
        // For strings, null is written as an explicit null because the row may be an existing one;
        // skipping it as insert does would leave the previous value in place.
        String realmGet$startDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            // Clears startDate on a reused row, e.g. a row holding "2020-01-01" whose source field
            // is null ends up null.
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$saveDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$saveDate();
        if (realmGet$saveDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.saveDateIndex, rowIndex, false);
        }
        String realmGet$projectName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$projectName();
        if (realmGet$projectName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
        }
        // Integer fields are overwritten unconditionally on both new and reused rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.isUploadIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$isUpload(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sampleIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$sampleId(), false);
        String realmGet$detailsJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$detailsJson();
        if (realmGet$detailsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsJsonIndex, rowIndex, realmGet$detailsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailsJsonIndex, rowIndex, false);
        }
        String realmGet$isSound = ((OfflineDataBeanRealmProxyInterface)object).realmGet$isSound();
        if (realmGet$isSound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSoundIndex, rowIndex, realmGet$isSound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSoundIndex, rowIndex, false);
        }
        String realmGet$taskJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskJson();
        if (realmGet$taskJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskJsonIndex, rowIndex, realmGet$taskJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskJsonIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionnaireId(), false);
        String realmGet$audioFile = ((OfflineDataBeanRealmProxyInterface)object).realmGet$audioFile();
        if (realmGet$audioFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.audioFileIndex, rowIndex, realmGet$audioFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.audioFileIndex, rowIndex, false);
        }
        String realmGet$indexUrl = ((OfflineDataBeanRealmProxyInterface)object).realmGet$indexUrl();
        if (realmGet$indexUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indexUrlIndex, rowIndex, realmGet$indexUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indexUrlIndex, rowIndex, false);
        }
        String realmGet$contractNo = ((OfflineDataBeanRealmProxyInterface)object).realmGet$contractNo();
        if (realmGet$contractNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contractNoIndex, rowIndex, realmGet$contractNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contractNoIndex, rowIndex, false);
        }
        String realmGet$address = ((OfflineDataBeanRealmProxyInterface)object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }
        String realmGet$questionName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionName();
        if (realmGet$questionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionNameIndex, rowIndex, realmGet$questionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionNameIndex, rowIndex, false);
        }
        String realmGet$taskStartDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskStartDate();
        if (realmGet$taskStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskStartDateIndex, rowIndex, realmGet$taskStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskStartDateIndex, rowIndex, false);
        }
        String realmGet$taskEndDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskEndDate();
        if (realmGet$taskEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskEndDateIndex, rowIndex, realmGet$taskEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskEndDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table lookups are shared and each uncached object is
     * written or overwritten by id with explicit nulls for empty strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OfflineDataBean.class);
        long tableNativePtr = table.getNativePtr();
        OfflineDataBeanColumnInfo columnInfo = (OfflineDataBeanColumnInfo) realm.schema.getColumnInfo(OfflineDataBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        OfflineDataBean object = null;
        while (objects.hasNext()) {
            object = (OfflineDataBean) objects.next();
            // An object already cached in this pass is skipped, so duplicates in the iterator are
            // written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A managed object of the same file is recorded by row index and skipped, so
                    // its row is not rewritten.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((OfflineDataBeanRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
                }
                // A missing id creates a row; a found id reuses it with no duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((OfflineDataBeanRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.taskIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$userId(), false);
                String realmGet$startDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    // Explicit null keeps a reused row from keeping the previous string when the
                    // source field is null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$saveDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$saveDate();
                if (realmGet$saveDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.saveDateIndex, rowIndex, realmGet$saveDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.saveDateIndex, rowIndex, false);
                }
                String realmGet$projectName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$projectName();
                if (realmGet$projectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectNameIndex, rowIndex, realmGet$projectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isUploadIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$isUpload(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sampleIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$sampleId(), false);
                String realmGet$detailsJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$detailsJson();
                if (realmGet$detailsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailsJsonIndex, rowIndex, realmGet$detailsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.detailsJsonIndex, rowIndex, false);
                }
                String realmGet$isSound = ((OfflineDataBeanRealmProxyInterface)object).realmGet$isSound();
                if (realmGet$isSound != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSoundIndex, rowIndex, realmGet$isSound, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSoundIndex, rowIndex, false);
                }
                String realmGet$taskJson = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskJson();
                if (realmGet$taskJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskJsonIndex, rowIndex, realmGet$taskJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskJsonIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.questionnaireIdIndex, rowIndex, ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionnaireId(), false);
                String realmGet$audioFile = ((OfflineDataBeanRealmProxyInterface)object).realmGet$audioFile();
                if (realmGet$audioFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.audioFileIndex, rowIndex, realmGet$audioFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.audioFileIndex, rowIndex, false);
                }
                String realmGet$indexUrl = ((OfflineDataBeanRealmProxyInterface)object).realmGet$indexUrl();
                if (realmGet$indexUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indexUrlIndex, rowIndex, realmGet$indexUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indexUrlIndex, rowIndex, false);
                }
                String realmGet$contractNo = ((OfflineDataBeanRealmProxyInterface)object).realmGet$contractNo();
                if (realmGet$contractNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contractNoIndex, rowIndex, realmGet$contractNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contractNoIndex, rowIndex, false);
                }
                String realmGet$address = ((OfflineDataBeanRealmProxyInterface)object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$questionName = ((OfflineDataBeanRealmProxyInterface)object).realmGet$questionName();
                if (realmGet$questionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.questionNameIndex, rowIndex, realmGet$questionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.questionNameIndex, rowIndex, false);
                }
                String realmGet$taskStartDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskStartDate();
                if (realmGet$taskStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskStartDateIndex, rowIndex, realmGet$taskStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskStartDateIndex, rowIndex, false);
                }
                String realmGet$taskEndDate = ((OfflineDataBeanRealmProxyInterface)object).realmGet$taskEndDate();
                if (realmGet$taskEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.taskEndDateIndex, rowIndex, realmGet$taskEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taskEndDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged OfflineDataBean holding a snapshot of all 19 fields, using a depth-aware
     * cache so a source reached at several depths is copied once and refreshed only when met at a
     * shallower depth.
     */
    public static OfflineDataBean createDetachedCopy(OfflineDataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, there is nothing to copy: with maxDepth 0,
        // depth 0 proceeds and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        OfflineDataBean unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // First visit: a new plain instance is cached together with the depth at which it was
        // first reached.
        if (cachedObject == null) {
            unmanagedObject = new OfflineDataBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An earlier copy made at the same or a shallower depth is reused as is, e.g. a copy
            // cached at depth 1 and met again at depth 3 is returned without rewriting.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfflineDataBean)cachedObject.object;
            }
            // Met at a shallower depth than before, e.g. 1 after 2: the same instance is refilled
            // and its recorded depth lowered, so later visits compare against the new depth.
            unmanagedObject = (OfflineDataBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$id(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$id());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$taskId(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$taskId());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$userId(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$userId());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$startDate(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$startDate());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$saveDate(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$saveDate());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$projectName(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$projectName());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$isUpload(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$isUpload());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$sampleId(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$sampleId());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$detailsJson(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$detailsJson());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$isSound(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$isSound());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$taskJson(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$taskJson());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$questionnaireId(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$questionnaireId());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$audioFile(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$audioFile());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$indexUrl(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$indexUrl());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$contractNo(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$contractNo());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$address(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$address());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$questionName(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$questionName());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$taskStartDate(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$taskStartDate());
        ((OfflineDataBeanRealmProxyInterface) unmanagedObject).realmSet$taskEndDate(((OfflineDataBeanRealmProxyInterface) realmObject).realmGet$taskEndDate());
        // The unmanaged copy does not change when the managed row changes later.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on a managed row with the new object's values;
     * copyOrUpdate calls this only after finding a row with the same id, so the key already
     * matches.
     */
    static OfflineDataBean update(Realm realm, OfflineDataBean realmObject, OfflineDataBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$userId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$userId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$startDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$startDate());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$saveDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$saveDate());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$projectName(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$projectName());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$isUpload(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$isUpload());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$sampleId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$sampleId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$detailsJson(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$detailsJson());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$isSound(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$isSound());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskJson(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskJson());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$questionnaireId(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$questionnaireId());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$audioFile(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$audioFile());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$indexUrl(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$indexUrl());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$contractNo(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$contractNo());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$address(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$address());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$questionName(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$questionName());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskStartDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskStartDate());
        ((OfflineDataBeanRealmProxyInterface) realmObject).realmSet$taskEndDate(((OfflineDataBeanRealmProxyInterface) newObject).realmGet$taskEndDate());
        // Returns the same managed object it was given, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object produces a fixed text instead of reading fields, since each getter
        // validates the Realm before touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfflineDataBean = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        // Each string getter is called twice here, once for the null test and once for the value,
        // so each field is read from the row twice.
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saveDate:");
        stringBuilder.append(realmGet$saveDate() != null ? realmGet$saveDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectName:");
        stringBuilder.append(realmGet$projectName() != null ? realmGet$projectName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpload:");
        stringBuilder.append(realmGet$isUpload());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sampleId:");
        stringBuilder.append(realmGet$sampleId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{detailsJson:");
        stringBuilder.append(realmGet$detailsJson() != null ? realmGet$detailsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSound:");
        stringBuilder.append(realmGet$isSound() != null ? realmGet$isSound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskJson:");
        stringBuilder.append(realmGet$taskJson() != null ? realmGet$taskJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionnaireId:");
        stringBuilder.append(realmGet$questionnaireId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioFile:");
        stringBuilder.append(realmGet$audioFile() != null ? realmGet$audioFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexUrl:");
        stringBuilder.append(realmGet$indexUrl() != null ? realmGet$indexUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contractNo:");
        stringBuilder.append(realmGet$contractNo() != null ? realmGet$contractNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questionName:");
        stringBuilder.append(realmGet$questionName() != null ? realmGet$questionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskStartDate:");
        stringBuilder.append(realmGet$taskStartDate() != null ? realmGet$taskStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskEndDate:");
        stringBuilder.append(realmGet$taskEndDate() != null ? realmGet$taskEndDate() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list that opened with proxy[.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 31-multiplier mix: with path hash p, table-name hash t and row 5, the result is
        // 506452 + 961p + 31t, with int overflow wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; row 4294967299 (2^32 + 3)
        // gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain OfflineDataBean with identical values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        OfflineDataBeanRealmProxy aOfflineDataBean = (OfflineDataBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOfflineDataBean.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfflineDataBean.proxyState.getRow$realm().getTable().getName();
        // The table name is compared the same null-aware way as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; by this point the two objects share file and table, so this
        // alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aOfflineDataBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
