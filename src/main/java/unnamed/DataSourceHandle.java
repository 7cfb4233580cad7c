/*
 * Interface adding no members of its own to DataSourceBase.
 */
package unnamed;

public interface DataSourceHandle extends DataSourceBase {
}
