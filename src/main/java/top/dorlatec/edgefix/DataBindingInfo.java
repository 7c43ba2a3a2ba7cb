/*
 * Empty class whose only member is a public constructor that does nothing.
 */
package top.dorlatec.edgefix;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
