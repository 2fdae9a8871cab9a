// Stand-in for recyclerview-fastscroll's section title callback (not served on Maven Central): the adapter names the section of a row.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
