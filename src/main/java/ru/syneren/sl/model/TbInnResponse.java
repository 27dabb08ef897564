/*
 * Holds twelve response values keyed by Gson's @SerializedName names: eleven strings (bank and
 * account details, company name, email and phone, and the inn, kpp, ogrn and ogrnip values) plus
 * okved, a list of strings. Gson fills instances from JSON, and the class also travels between
 * Android components through a Parcel. Only inn is marked required, so every other field may
 * legitimately stay null. The twelve fields appear in one fixed order in equals, hashCode,
 * toString, writeToParcel and the Parcel constructor, and the last two must stay in step for a
 * parcel to read back correctly.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class TbInnResponse implements Parcelable {

    /**
     * Fields start as null, so a key that is absent from the JSON leaves its field null rather
     * than an empty string.
     */
    @SerializedName("bankName")
    private String bankName = null;

    @SerializedName("bik")
    private String bik = null;

    @SerializedName("checkingAccount")
    private String checkingAccount = null;

    @SerializedName("companyEmail")
    private String companyEmail = null;

    @SerializedName("companyName")
    private String companyName = null;

    @SerializedName("companyPhone")
    private String companyPhone = null;

    @SerializedName("correspondentAccount")
    private String correspondentAccount = null;

    @SerializedName("inn")
    private String inn = null;

    @SerializedName("kpp")
    private String kpp = null;

    @SerializedName("ogrn")
    private String ogrn = null;

    @SerializedName("ogrnip")
    private String ogrnip = null;

    /**
     * The only collection field. It keeps whatever List is given to it by the setter, the chaining
     * method or Gson, so an absent key leaves it null, not an empty list.
     */
    @SerializedName("okved")
    private List<String> okved = null;

    public TbInnResponse () {

    }

    
    /**
     * Each chaining method in this class assigns one field and returns this, so a response can be
     * assembled in one expression, e.g. new TbInnResponse().inn(x).kpp(y).bik(z).
     */
    public TbInnResponse bankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    /**
     * Наименование банка
     * @return bankName
     **/
    @ApiModelProperty(value = "Наименование банка")
    public String getBankName() {
        return bankName;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    
    public TbInnResponse bik(String bik) {
        this.bik = bik;
        return this;
    }

    /**
     * БИК
     * @return bik
     **/
    @ApiModelProperty(value = "БИК")
    public String getBik() {
        return bik;
    }
    public void setBik(String bik) {
        this.bik = bik;
    }

    
    public TbInnResponse checkingAccount(String checkingAccount) {
        this.checkingAccount = checkingAccount;
        return this;
    }

    /**
     * Расчетный счет
     * @return checkingAccount
     **/
    @ApiModelProperty(value = "Расчетный счет")
    public String getCheckingAccount() {
        return checkingAccount;
    }
    public void setCheckingAccount(String checkingAccount) {
        this.checkingAccount = checkingAccount;
    }

    
    public TbInnResponse companyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
        return this;
    }

    /**
     * Электронная почта компании
     * @return companyEmail
     **/
    @ApiModelProperty(value = "Электронная почта компании")
    public String getCompanyEmail() {
        return companyEmail;
    }
    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    
    public TbInnResponse companyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    /**
     * Наименование компании
     * @return companyName
     **/
    @ApiModelProperty(value = "Наименование компании")
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    
    public TbInnResponse companyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        return this;
    }

    /**
     * Телефон компании
     * @return companyPhone
     **/
    @ApiModelProperty(value = "Телефон компании")
    public String getCompanyPhone() {
        return companyPhone;
    }
    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    
    public TbInnResponse correspondentAccount(String correspondentAccount) {
        this.correspondentAccount = correspondentAccount;
        return this;
    }

    /**
     * Корреспондентский счет
     * @return correspondentAccount
     **/
    @ApiModelProperty(value = "Корреспондентский счет")
    public String getCorrespondentAccount() {
        return correspondentAccount;
    }
    public void setCorrespondentAccount(String correspondentAccount) {
        this.correspondentAccount = correspondentAccount;
    }

    
    public TbInnResponse inn(String inn) {
        this.inn = inn;
        return this;
    }

    /**
     * ИНН
     * @return inn
     **/
    @ApiModelProperty(required = true, value = "ИНН")
    public String getInn() {
        // inn is the only value flagged required, but nothing in this class checks it, so a
        // response parsed without that key returns null here.
        return inn;
    }
    public void setInn(String inn) {
        this.inn = inn;
    }

    
    public TbInnResponse kpp(String kpp) {
        this.kpp = kpp;
        return this;
    }

    /**
     * КПП
     * @return kpp
     **/
    @ApiModelProperty(value = "КПП")
    public String getKpp() {
        return kpp;
    }
    public void setKpp(String kpp) {
        this.kpp = kpp;
    }

    
    public TbInnResponse ogrn(String ogrn) {
        this.ogrn = ogrn;
        return this;
    }

    /**
     * ОГРН
     * @return ogrn
     **/
    @ApiModelProperty(value = "ОГРН")
    public String getOgrn() {
        return ogrn;
    }
    public void setOgrn(String ogrn) {
        this.ogrn = ogrn;
    }

    
    public TbInnResponse ogrnip(String ogrnip) {
        this.ogrnip = ogrnip;
        return this;
    }

    /**
     * ОГРНИП
     * @return ogrnip
     **/
    @ApiModelProperty(value = "ОГРНИП")
    public String getOgrnip() {
        return ogrnip;
    }
    public void setOgrnip(String ogrnip) {
        this.ogrnip = ogrnip;
    }

    
    /**
     * The list is stored by reference rather than copied. Later changes made through the caller's
     * reference show up in this object and in its equals and hashCode results.
     */
    public TbInnResponse okved(List<String> okved) {
        this.okved = okved;
        return this;
    }

    /**
     * Вид деятельности (ОКВЭД)
     * @return okved
     **/
    @ApiModelProperty(value = "Вид деятельности (ОКВЭД)")
    public List<String> getOkved() {
        return okved;
    }
    public void setOkved(List<String> okved) {
        this.okved = okved;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // The getClass test makes an instance of any subclass unequal to a TbInnResponse, even
            // when all twelve fields match.
            return false;
        }
        TbInnResponse tbInnResponse = (TbInnResponse) o;
        // Null-safe, field by field, stopping at the first difference. okved lists compare by
        // List.equals, which requires the same elements in the same order, so ["a","b"] and
        // ["b","a"] differ.
        return ObjectUtils.equals(this.bankName, tbInnResponse.bankName) && ObjectUtils.equals(this.bik, tbInnResponse.bik) && ObjectUtils.equals(this.checkingAccount, tbInnResponse.checkingAccount) && ObjectUtils.equals(this.companyEmail, tbInnResponse.companyEmail) && ObjectUtils.equals(this.companyName, tbInnResponse.companyName) && ObjectUtils.equals(this.companyPhone, tbInnResponse.companyPhone) && ObjectUtils.equals(this.correspondentAccount, tbInnResponse.correspondentAccount) && ObjectUtils.equals(this.inn, tbInnResponse.inn) && ObjectUtils.equals(this.kpp, tbInnResponse.kpp) && ObjectUtils.equals(this.ogrn, tbInnResponse.ogrn) && ObjectUtils.equals(this.ogrnip, tbInnResponse.ogrnip) && ObjectUtils.equals(this.okved, tbInnResponse.okved);
    }

    @Override
    public int hashCode() {
        // Hashes the twelve fields in the same order equals checks them. hashCodeMulti starts at 1
        // and for each value computes hash*31 plus that value's hash, with 0 for null, so a field
        // that differs in equals normally changes the hash.
        return ObjectUtils.hashCodeMulti(bankName, bik, checkingAccount, companyEmail, companyName, companyPhone, correspondentAccount, inn, kpp, ogrn, ogrnip, okved);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbInnResponse {\n");
        
        sb.append("    bankName: ").append(toIndentedString(bankName)).append("\n");
        sb.append("    bik: ").append(toIndentedString(bik)).append("\n");
        sb.append("    checkingAccount: ").append(toIndentedString(checkingAccount)).append("\n");
        sb.append("    companyEmail: ").append(toIndentedString(companyEmail)).append("\n");
        sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
        sb.append("    companyPhone: ").append(toIndentedString(companyPhone)).append("\n");
        sb.append("    correspondentAccount: ").append(toIndentedString(correspondentAccount)).append("\n");
        sb.append("    inn: ").append(toIndentedString(inn)).append("\n");
        sb.append("    kpp: ").append(toIndentedString(kpp)).append("\n");
        sb.append("    ogrn: ").append(toIndentedString(ogrn)).append("\n");
        sb.append("    ogrnip: ").append(toIndentedString(ogrnip)).append("\n");
        // okved is rendered through the list's own toString, for example [a, b], and a null field
        // prints as the word null.
        sb.append("    okved: ").append(toIndentedString(okved)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents continuation lines, so a value "x\ny" comes out as "x\n    y" and stays aligned
        // under its four-space field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each entry with its type, which lets null fields and the okved list come
        // back as they were. These twelve writes define the parcel layout.
        out.writeValue(this.bankName);
        out.writeValue(this.bik);
        out.writeValue(this.checkingAccount);
        out.writeValue(this.companyEmail);
        out.writeValue(this.companyName);
        out.writeValue(this.companyPhone);
        out.writeValue(this.correspondentAccount);
        out.writeValue(this.inn);
        out.writeValue(this.kpp);
        out.writeValue(this.ogrn);
        out.writeValue(this.ogrnip);
        out.writeValue(this.okved);
    }

    /**
     * Reads the twelve values back in exactly the order writeToParcel wrote them. A mismatch would
     * put values into the wrong fields or make a cast fail.
     */
    TbInnResponse(Parcel in) {
        this.bankName = (String)in.readValue(null);
        this.bik = (String)in.readValue(null);
        this.checkingAccount = (String)in.readValue(null);
        this.companyEmail = (String)in.readValue(null);
        this.companyName = (String)in.readValue(null);
        this.companyPhone = (String)in.readValue(null);
        this.correspondentAccount = (String)in.readValue(null);
        this.inn = (String)in.readValue(null);
        this.kpp = (String)in.readValue(null);
        this.ogrn = (String)in.readValue(null);
        this.ogrnip = (String)in.readValue(null);
        // Unchecked cast: readValue returns a List whose element type is not verified here, so
        // getOkved only yields strings because the writer stored strings.
        this.okved = (List<String>)in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcelled contents include no file descriptors.
        return 0;
    }

    /**
     * Android locates this static CREATOR field by name to rebuild responses from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TbInnResponse> CREATOR = new Parcelable.Creator<TbInnResponse>() {
        @Override
        public TbInnResponse createFromParcel(Parcel source) {
            return new TbInnResponse(source);
        }

        @Override
        public TbInnResponse[] newArray(int size) {
            return new TbInnResponse[size];
        }
    };
}
