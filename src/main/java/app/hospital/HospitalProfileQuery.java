/*
 * Defines a GraphQL query with no variables that fetches the current hospital profile and its
 * hospital, and turns the JSON response into immutable value objects. HospitalProfileQuery
 * supplies the document text, name, identifier and empty variables, and its responseFieldMapper
 * hands back a HospitalProfileDataMapper. That mapper reads the top-level hospitalProfile through
 * HospitalProfileMapper, which reads the nested hospital through HospitalMapper, so parsing
 * descends from Data to HospitalProfile to Hospital. Each value class keeps a FIELDS array whose
 * index order its mapper and its marshaller share, so those three pieces must change together.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Map;
import okio.ByteString;

/**
 * The data type and the wrapped type are the same class, so wrapData can return its argument
 * unchanged. Plain Operation.Variables is enough because the query takes no inputs.
 */
public final class HospitalProfileQuery implements GeneratedOperation.Query<HospitalProfileQuery.HospitalProfileData, HospitalProfileQuery.HospitalProfileData, Operation.Variables> {
  /**
   * The selection set here must stay in step with the FIELDS arrays below, because the mappers
   * read only what FIELDS lists. Minification runs once, when the class is initialised.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query hospitalProfileQuery {\n"
      + "  hospitalProfile {\n"
      + "    __typename\n"
      + "    uid\n"
      + "    hospital {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      name\n"
      + "      shortName\n"
      + "      tags\n"
      + "      settings\n"
      + "    }\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    department\n"
      + "    designation\n"
      + "    superpower\n"
      + "    picture\n"
      + "    avatar\n"
      + "    tags\n"
      + "    settings\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance whose name matches the operation name in the query header above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "hospitalProfileQuery";
    }
  };

  /**
   * The query declares no variables, so the shared empty instance from Operation is used; the
   * field is private and final, so it is never replaced.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "b3892c366e334a92f93b68b8464d6b00f865976ab0c37098edd133224e78974a";
  }

  @Override
  public ResponseFieldMapper<HospitalProfileData> responseFieldMapper() {
    // A new mapper is made on each call. It holds only its nested mapper and keeps no per-response
    // state, so separate calls do not interfere.
    return new HospitalProfileData.HospitalProfileDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withNulls, boolean withFields, ScalarTypeAdapters scalarAdapters) {
    // The whole body build is handed to the library along with this operation itself. The two
    // flags and the scalar adapters pass through unchanged.
    return OperationRequestBodyComposer.compose(this, withNulls, withFields, scalarAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public HospitalProfileData wrapData(HospitalProfileData data) {
    return data;
  }

  /**
   * Immutable snapshot of the nested hospital object. The four string fields are required and the
   * two generic-scalar maps are optional.
   */
  public static class Hospital {
    /**
     * HospitalMapper.map and marshaller() both use this index order: __typename at 0 through
     * settings at 5. The fourth argument of each entry is the optional flag, and its true value on
     * tags and settings matches the constructor leaving those two unchecked.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()),
      ResponseField.forCustomType("tags", "tags", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final String name;

    final String shortName;

    /**
     * Raw Map with no type parameters, stored by reference exactly as the GENERICSCALAR read
     * returned it. It may be null.
     */
    final Map tags;

    final Map settings;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    /**
     * This is read only after hashCodeComputed is true. Both fields are volatile and this one is
     * written first, so a thread that sees the flag set also sees the finished hash.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument except tags and settings goes through Utils.checkNotNull with a null message. The
     * equals and hashCode methods dereference those fields directly.
     */
    public Hospital(String typename, String uid, String name, String shortName, Map tags,
        Map settings) {
      // The failure messages use the GraphQL field name, so __typename rather than typename
      // appears in the message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.shortName = Utils.checkNotNull(shortName, "shortName == null");
      // No check here, because null is a valid value for both maps and equals, hashCode and
      // toString each guard for it.
      this.tags = tags;
      this.settings = settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each write pairs a FIELDS entry with the value that HospitalMapper reads at the same
          // index, so the write order follows the array order.
          writer.writeString(FIELDS[0], Hospital.this.typename);
          writer.writeString(FIELDS[1], Hospital.this.uid);
          writer.writeString(FIELDS[2], Hospital.this.name);
          writer.writeString(FIELDS[3], Hospital.this.shortName);
          // FIELDS[4] and FIELDS[5] are built with ResponseField.forCustomType, which is why they are cast here.
          // Building them another way can make this cast fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], Hospital.this.tags);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], Hospital.this.settings);
        }
      };
    }

    public String name() {
      return this.name;
    }

    public Map settings() {
      return this.settings;
    }

    // Bean-style names that callers use; config and modules are this hospital's settings.
    public String getName() { return name; }

    public Map getConfig() { return settings; }

    public Map getModules() { return settings; }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hospital) {
        Hospital that = (Hospital) o;
        // Every field is compared, including both maps through Map.equals, so equal map contents
        // in different map instances still compare equal. Only tags and settings get a null guard,
        // because only they can be null.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.name.equals(that.name) && this.shortName.equals(that.shortName) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then cached. h starts at 1; for each field in FIELDS order
      // it is multiplied by 1000003 and then XORed with that field's hash, and a null map adds 0.
      // Int overflow simply wraps. The cached value reflects the map contents as they were on the
      // first call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The string is built on the first call and then reused. Two threads racing here may both
      // build it, which costs only time because they produce the same text.
      if (cachedToString == null) {
        cachedToString = "Hospital{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "name=" + name + ", "
          + "shortName=" + shortName + ", "
          + "tags=" + tags + ", "
          + "settings=" + settings
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalMapper implements ResponseFieldMapper<Hospital> {
      @Override
      public Hospital map(ResponseReader reader) {
        // Fields are read in FIELDS order and handed to the constructor, which rejects a null in
        // any of the first four. A response missing one of those fails here instead of producing a
        // partial Hospital.
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String shortName = reader.readString(FIELDS[3]);
        // The custom-type read returns Object. The cast assumes the GENERICSCALAR adapter yields a
        // Map and throws ClassCastException for any other non-null value.
        final Map tags = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Map settings = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new Hospital(typename, uid, name, shortName, tags, settings);
      }
    }
  }

  /**
   * Immutable snapshot of the profile: ten required values, including the nested Hospital and the
   * two FILEFIELDTYPE scalars, plus the optional tags and settings maps.
   */
  public static class HospitalProfile {
    /**
     * This index order is shared by HospitalProfileMapper and marshaller(). Index 2 is the nested
     * hospital object, and indexes 8 to 11 are custom scalars, which is why those four entries are
     * cast to CustomTypeField on both sides.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forObject("hospital", "hospital", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forString("department", "department", null, false, Collections.emptyList()),
      ResponseField.forString("designation", "designation", null, false, Collections.emptyList()),
      ResponseField.forString("superpower", "superpower", null, false, Collections.emptyList()),
      ResponseField.forCustomType("picture", "picture", null, false, ScalarType.FILEFIELDTYPE, Collections.emptyList()),
      ResponseField.forCustomType("avatar", "avatar", null, false, ScalarType.FILEFIELDTYPE, Collections.emptyList()),
      ResponseField.forCustomType("tags", "tags", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final Hospital hospital;

    final String firstName;

    final String lastName;

    final String department;

    final String designation;

    final String superpower;

    /**
     * Kept as Object because the value is whatever the FILEFIELDTYPE adapter produces. equals and
     * hashCode rely on that type's own implementations.
     */
    final Object picture;

    final Object avatar;

    final Map tags;

    final Map settings;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalProfile(String typename, String uid, Hospital hospital, String firstName,
        String lastName, String department, String designation, String superpower, Object picture,
        Object avatar, Map tags, Map settings) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      // The nested hospital is required because equals, hashCode and the marshaller all
      // dereference it without a null check.
      this.hospital = Utils.checkNotNull(hospital, "hospital == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.department = Utils.checkNotNull(department, "department == null");
      this.designation = Utils.checkNotNull(designation, "designation == null");
      this.superpower = Utils.checkNotNull(superpower, "superpower == null");
      // Picture and avatar are required even though they are custom scalars, unlike tags and
      // settings, and FIELDS marks them non-optional to match.
      this.picture = Utils.checkNotNull(picture, "picture == null");
      this.avatar = Utils.checkNotNull(avatar, "avatar == null");
      this.tags = tags;
      this.settings = settings;
    }

    public String department() {
      return this.department;
    }

    public String designation() {
      return this.designation;
    }

    public String firstName() {
      return this.firstName;
    }

    public Hospital hospital() {
      return this.hospital;
    }

    public String lastName() {
      return this.lastName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalProfile) {
        HospitalProfile that = (HospitalProfile) o;
        // The hospital comparison is delegated to Hospital.equals, so two profiles are equal only
        // if their nested hospitals also match field for field.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.hospital.equals(that.hospital) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName) && this.department.equals(that.department) && this.designation.equals(that.designation) && this.superpower.equals(that.superpower) && this.picture.equals(that.picture) && this.avatar.equals(that.avatar) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], HospitalProfile.this.typename);
          writer.writeString(FIELDS[1], HospitalProfile.this.uid);
          // The nested hospital is written through its own marshaller, so the writer descends into
          // Hospital's FIELDS order for that object.
          writer.writeObject(FIELDS[2], HospitalProfile.this.hospital.marshaller());
          writer.writeString(FIELDS[3], HospitalProfile.this.firstName);
          writer.writeString(FIELDS[4], HospitalProfile.this.lastName);
          writer.writeString(FIELDS[5], HospitalProfile.this.department);
          writer.writeString(FIELDS[6], HospitalProfile.this.designation);
          writer.writeString(FIELDS[7], HospitalProfile.this.superpower);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], HospitalProfile.this.picture);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], HospitalProfile.this.avatar);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], HospitalProfile.this.tags);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[11], HospitalProfile.this.settings);
        }
      };
    }

    public Map settings() {
      return this.settings;
    }

    public Map tags() {
      return this.tags;
    }

    // Bean-style names that callers use; organization is the hospital.
    public String getUid() { return uid; }

    public String getUuid() { return uid; }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getDepartment() { return department; }

    public String getDesignation() { return designation; }

    public Hospital getHospital() { return hospital; }

    public Hospital getOrganization() { return hospital; }

    public Map getSettings() { return settings; }

    @Override
    public int hashCode() {
      // Same cached multiply-and-XOR scheme as Hospital.hashCode, applied over twelve fields. The
      // hospital term calls Hospital.hashCode, which caches its own value on first use.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= hospital.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= department.hashCode();
        h *= 1000003;
        h ^= designation.hashCode();
        h *= 1000003;
        h ^= superpower.hashCode();
        h *= 1000003;
        h ^= picture.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String uid() {
      return this.uid;
    }

    @Override
    public String toString() {
      // The nested hospital's toString is embedded, so building this string also fills Hospital's
      // cached text.
      if (cachedToString == null) {
        cachedToString = "HospitalProfile{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "hospital=" + hospital + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "department=" + department + ", "
          + "designation=" + designation + ", "
          + "superpower=" + superpower + ", "
          + "picture=" + picture + ", "
          + "avatar=" + avatar + ", "
          + "tags=" + tags + ", "
          + "settings=" + settings
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalProfileMapper implements ResponseFieldMapper<HospitalProfile> {
      /**
       * One HospitalMapper per profile mapper, reused for every nested hospital read.
       */
      final Hospital.HospitalMapper hospitalMapper = new Hospital.HospitalMapper();

      @Override
      public HospitalProfile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        // The callback receives the reader for the nested hospital object and builds the Hospital
        // through hospitalMapper, following Hospital's FIELDS order.
        final Hospital hospital = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Hospital>() {
          @Override
          public Hospital read(ResponseReader reader) {
            return hospitalMapper.map(reader);
          }
        });
        final String firstName = reader.readString(FIELDS[3]);
        final String lastName = reader.readString(FIELDS[4]);
        final String department = reader.readString(FIELDS[5]);
        final String designation = reader.readString(FIELDS[6]);
        final String superpower = reader.readString(FIELDS[7]);
        // Stored as whatever the FILEFIELDTYPE adapter returns; the constructor then rejects a
        // null.
        final Object picture = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        final Object avatar = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
        final Map tags = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final Map settings = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
        return new HospitalProfile(typename, uid, hospital, firstName, lastName, department, designation, superpower, picture, avatar, tags, settings);
      }
    }
  }

  /**
   * Root of the parsed response. Its single field is optional, so an instance can hold a null
   * profile.
   */
  public static class HospitalProfileData implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("hospitalProfile", "hospitalProfile", null, true, Collections.emptyList())
    };

    /**
     * May be null, and equals, hashCode, toString and the marshaller each check for that before
     * dereferencing.
     */
    final HospitalProfile hospitalProfile;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalProfileData(HospitalProfile hospitalProfile) {
      this.hospitalProfile = hospitalProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no profile, instead of asking a missing object
          // for its marshaller.
          writer.writeObject(FIELDS[0], hospitalProfile != null ? hospitalProfile.marshaller() : null);
        }
      };
    }

    public HospitalProfile hospitalProfile() {
      return this.hospitalProfile;
    }

    public HospitalProfile getHospitalProfile() { return hospitalProfile; }

    public HospitalProfile getProfile() { return hospitalProfile; }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalProfileData) {
        HospitalProfileData that = (HospitalProfileData) o;
        return ((this.hospitalProfile == null) ? (that.hospitalProfile == null) : this.hospitalProfile.equals(that.hospitalProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With no profile the hash is 1 * 1000003 ^ 0 = 1000003. With a profile, the profile's
        // cached hash is XORed in instead of 0.
        int h = 1;
        h *= 1000003;
        h ^= (hospitalProfile == null) ? 0 : hospitalProfile.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "hospitalProfile=" + hospitalProfile
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalProfileDataMapper implements ResponseFieldMapper<HospitalProfileData> {
      final HospitalProfile.HospitalProfileMapper hospitalProfileMapper = new HospitalProfile.HospitalProfileMapper();

      @Override
      public HospitalProfileData map(ResponseReader reader) {
        // The profile is parsed through the nested mapper chain. Whatever readObject returns, null
        // included, goes straight to the constructor, which accepts it.
        final HospitalProfile hospitalProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalProfile>() {
          @Override
          public HospitalProfile read(ResponseReader reader) {
            return hospitalProfileMapper.map(reader);
          }
        });
        return new HospitalProfileData(hospitalProfile);
      }
    }
  }
}
