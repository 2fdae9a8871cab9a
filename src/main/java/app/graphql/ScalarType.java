package app.graphql;

import e6.r_2;

/**
 * Custom scalar types.
 */
public enum ScalarType implements r_2 {
  /**
   * Custom scalar type DateTime
   */
  DATETIME {
    // d() returns the scalar name in mixed case, so it differs from the constant's name().
    // Renaming a constant leaves d() unchanged.
    @Override
    public String d() {
      return "DateTime";
    }

    // h() returns a fully qualified class name. Every scalar here maps to java.lang.Object except
    // GenericScalar and ID.
    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type EinsteinRecurringFrequenciesSkeletonJSON
   */
  EINSTEINRECURRINGFREQUENCIESSKELETONJSON {
    @Override
    public String d() {
      return "EinsteinRecurringFrequenciesSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type FileFieldType
   */
  FILEFIELDTYPE {
    @Override
    public String d() {
      return "FileFieldType";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type GenericScalar
   */
  GENERICSCALAR {
    @Override
    public String d() {
      return "GenericScalar";
    }

    // GenericScalar is the only scalar whose h() returns java.util.Map.
    @Override
    public String h() {
      return "java.util.Map";
    }
  },
  /**
   * Custom scalar type HeimdallApplicationInputSkeletonJSON
   */
  HEIMDALLAPPLICATIONINPUTSKELETONJSON {
    @Override
    public String d() {
      return "HeimdallApplicationInputSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type HeimdallProviderInputSkeletonJSON
   */
  HEIMDALLPROVIDERINPUTSKELETONJSON {
    @Override
    public String d() {
      return "HeimdallProviderInputSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type HospitalProfileSettingsSkeletonJSON
   */
  HOSPITALPROFILESETTINGSSKELETONJSON {
    @Override
    public String d() {
      return "HospitalProfileSettingsSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type ID
   */
  ID {
    @Override
    public String d() {
      return "ID";
    }

    // ID is the only scalar whose h() returns java.lang.String.
    @Override
    public String h() {
      return "java.lang.String";
    }
  },
  /**
   * Custom scalar type RatatoskrDeliveryMetadataSkeletonJSON
   */
  RATATOSKRDELIVERYMETADATASKELETONJSON {
    @Override
    public String d() {
      return "RatatoskrDeliveryMetadataSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type RatatoskrDeviceMetadataSkeletonJSON
   */
  RATATOSKRDEVICEMETADATASKELETONJSON {
    @Override
    public String d() {
      return "RatatoskrDeviceMetadataSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  },
  /**
   * Custom scalar type RatatoskrMessageSkeletonJSON
   */
  RATATOSKRMESSAGESKELETONJSON {
    @Override
    public String d() {
      return "RatatoskrMessageSkeletonJSON";
    }

    @Override
    public String h() {
      return "java.lang.Object";
    }
  }
}
