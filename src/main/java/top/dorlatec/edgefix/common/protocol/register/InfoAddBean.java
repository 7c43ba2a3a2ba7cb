/*
 * Gathers the body and size data a user supplies at registration: birthday, height, weight, bust,
 * bra, clothing and shoe sizes. Most values are strings, so the class neither parses numbers nor
 * checks units or ranges. Only jeanWaistSizeSure and shoeWidth are ints, and every field has a
 * plain getter and setter.
 */
package top.dorlatec.edgefix.common.protocol.register;

public class InfoAddBean {
    private String birthday;
    /**
     * jeanWaistSizeSure starts at 0 until set. It is stored independently of the string
     * jeanWaistSize, and neither field updates the other.
     */
    private int jeanWaistSizeSure;
    private String braCup;
    private String shoeSize;
    private String jacketSize;
    /**
     * weight and height are strings, so a value such as "60.5" is stored as written. Any numeric
     * conversion happens where the value is used.
     */
    private String weight;
    private String jeanWaistSize;
    private String dressSize;
    private String bottomsSize;
    /**
     * bust, braSize and braCup are three separate strings that the class never combines or
     * cross-checks.
     */
    private String bust;
    private String braSize;
    /**
     * shoeWidth is an int that defaults to 0. It is kept apart from the string shoeSize.
     */
    private int shoeWidth;
    private String height;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setJeanWaistSizeSure(int jeanWaistSizeSure) {
        this.jeanWaistSizeSure = jeanWaistSizeSure;
    }

    public void setBraCup(String braCup) {
        this.braCup = braCup;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public void setJacketSize(String jacketSize) {
        this.jacketSize = jacketSize;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setJeanWaistSize(String jeanWaistSize) {
        this.jeanWaistSize = jeanWaistSize;
    }

    public void setDressSize(String dressSize) {
        this.dressSize = dressSize;
    }

    public void setBottomsSize(String bottomsSize) {
        this.bottomsSize = bottomsSize;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setBraSize(String braSize) {
        this.braSize = braSize;
    }

    public void setShoeWidth(int shoeWidth) {
        this.shoeWidth = shoeWidth;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getJeanWaistSizeSure() {
        return jeanWaistSizeSure;
    }

    public String getBraCup() {
        return braCup;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public String getJacketSize() {
        return jacketSize;
    }

    public String getWeight() {
        return weight;
    }

    public String getJeanWaistSize() {
        return jeanWaistSize;
    }

    public String getDressSize() {
        return dressSize;
    }

    public String getBottomsSize() {
        return bottomsSize;
    }

    public String getBust() {
        return bust;
    }

    public String getBraSize() {
        return braSize;
    }

    public int getShoeWidth() {
        return shoeWidth;
    }

    public String getHeight() {
        return height;
    }
}
