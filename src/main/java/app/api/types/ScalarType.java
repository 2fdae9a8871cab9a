/*
 * Each of the three constants returns a name through d(), such as "ID", and a fully qualified Java
 * class name through h(), such as java.lang.String for ID.
 */
package app.api.types;

import e6.r_2;

public enum ScalarType implements r_2 {
	DATETIME {
		@Override
		public String h() {
			return "java.lang.Object";
		}

		@Override
		public String d() {
			return "DateTime";
		}
	},
	GENERICSCALAR {
		@Override
		public String h() {
			return "java.util.Map";
		}

		@Override
		public String d() {
			return "GenericScalar";
		}
	},
	ID {
		@Override
		public String h() {
			return "java.lang.String";
		}

		@Override
		public String d() {
			return "ID";
		}
	}
	;
}
