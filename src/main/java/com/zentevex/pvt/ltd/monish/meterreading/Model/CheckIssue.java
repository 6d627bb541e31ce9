package com.zentevex.pvt.ltd.monish.meterreading.Model;

/**
 * Holds a serial number and an image, both as strings. Image is passed through untouched.
 */
public class CheckIssue {
    private String SrNo;
    private String Image;
    /**
     *
     * @return
     * The SrNo
     */
    public String getSrNo() {
        return SrNo;
    }

    /**
     *
     * @param SrNo
     * The SrNo
     */
    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }

    /**
     *
     * @return
     * The Image
     */
    public String getImage() {
        return Image;
    }

    /**
     *
     * @param Image
     * The Image
     */
    public void setImage(String Image) {
        this.Image = Image;
    }
}
