/*
 * Lists the GraphQL custom scalars that the generated input types refer to. Each constant pairs
 * the scalar's schema name, from typeName, with a Java class name, from className. Input
 * marshallers pass a constant to InputFieldWriter.writeCustom so the value is written as that
 * scalar; ScheduleInput uses DATETIME and EINSTEINRECURRINGFREQUENCIESSKELETONJSON.
 */
package app.graphql;

/**
 * Custom scalar types.
 */
public enum ScalarType implements com.apollographql.apollo.api.ScalarType {
  /**
   * Custom scalar type DateTime
   */
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      // java.lang.Object lets the input types accept any object for a DateTime field, which
      // matches the Object-typed date fields in ScheduleInput.
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type EinsteinRecurringFrequenciesSkeletonJSON
   */
  EINSTEINRECURRINGFREQUENCIESSKELETONJSON {
    @Override
    public String typeName() {
      return "EinsteinRecurringFrequenciesSkeletonJSON";
    }

    @Override
    public String className() {
      // Typed as Object like DATETIME; ScheduleInput writes its recurringFrequencies value under
      // this scalar.
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type FileFieldType
   */
  FILEFIELDTYPE {
    @Override
    public String typeName() {
      return "FileFieldType";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type GenericScalar
   */
  GENERICSCALAR {
    @Override
    public String typeName() {
      return "GenericScalar";
    }

    @Override
    public String className() {
      // GENERICSCALAR is the only constant mapped to java.util.Map, so its values are expected to
      // be maps rather than arbitrary objects.
      return "java.util.Map";
    }
  },
  /**
   * Custom scalar type HeimdallApplicationInputSkeletonJSON
   */
  HEIMDALLAPPLICATIONINPUTSKELETONJSON {
    @Override
    public String typeName() {
      return "HeimdallApplicationInputSkeletonJSON";
    }

    @Override
    public String className() {
      // Each constant overrides both methods with fixed strings, so adding a scalar means adding a
      // constant that supplies its own typeName and className.
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type HeimdallProviderInputSkeletonJSON
   */
  HEIMDALLPROVIDERINPUTSKELETONJSON {
    @Override
    public String typeName() {
      return "HeimdallProviderInputSkeletonJSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type HospitalProfileSettingsSkeletonJSON
   */
  HOSPITALPROFILESETTINGSSKELETONJSON {
    @Override
    public String typeName() {
      return "HospitalProfileSettingsSkeletonJSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type ID
   */
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      // ID is the only constant mapped to java.lang.String; every other constant except
      // GENERICSCALAR maps to java.lang.Object.
      return "java.lang.String";
    }
  },
  /**
   * Custom scalar type RatatoskrDeliveryMetadataSkeletonJSON
   */
  RATATOSKRDELIVERYMETADATASKELETONJSON {
    @Override
    public String typeName() {
      return "RatatoskrDeliveryMetadataSkeletonJSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type RatatoskrDeviceMetadataSkeletonJSON
   */
  RATATOSKRDEVICEMETADATASKELETONJSON {
    @Override
    public String typeName() {
      return "RatatoskrDeviceMetadataSkeletonJSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type RatatoskrMessageSkeletonJSON
   */
  RATATOSKRMESSAGESKELETONJSON {
    @Override
    public String typeName() {
      return "RatatoskrMessageSkeletonJSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
