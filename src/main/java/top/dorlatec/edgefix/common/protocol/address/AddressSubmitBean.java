/*
 * Plain public strings for an address; defaultUsed and label are strings here, unlike
 * AddressBean's int fields.
 */
package top.dorlatec.edgefix.common.protocol.address;

public class AddressSubmitBean {
    public String addressId;
    public String contactName;
    public String contactPhone;
    public String province;
    public String city;
    public String district;
    public String address;
    public String defaultUsed;
    public  String label;
}
