/*
 * Specializes BaseList for Snapshot elements and adds no members of its own.
 */
package app.model;

import app.base.BaseList;

public class SnapshotList extends BaseList<Snapshot> {
}
