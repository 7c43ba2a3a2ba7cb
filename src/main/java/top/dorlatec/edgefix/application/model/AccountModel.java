package top.dorlatec.edgefix.application.model;

/**
 * One row of the old account menu; name "0" marks the user header row.
 */
public class AccountModel {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
