/*
 * Holds one investment product record as received from a JSON API and lets an Android app pass it
 * between components. Gson fills the private fields through their serialized-name annotations.
 * Code can then read or change them through getters, plain setters or chainable fluent methods.
 * equals, hashCode and toString all walk the same 27 fields. writeToParcel and the package-private
 * Parcel constructor write and read those fields in one fixed order, and the static CREATOR ties
 * that constructor into the Parcelable protocol, so the two lists must stay aligned field for
 * field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Every field is a nullable wrapper or reference that starts at null. A JSON key missing from the
 * payload therefore stays null rather than taking a primitive default like 0 or false, and callers
 * must null-check before unboxing.
 */
public class InvestProduct implements Parcelable {

    /**
     * Each serialized name here matches its field name exactly, so renaming a Java field leaves
     * the JSON key unchanged only as long as this annotation stays as written.
     */
    @SerializedName("cid")
    private String cid = null;

    /**
     * Both timestamps are kept as Integer exactly as delivered; nothing in this class converts
     * them to a date or checks their range.
     */
    @SerializedName("created_at")
    private Integer createdAt = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("updated_at")
    private Integer updatedAt = null;

    @SerializedName("bannerURL")
    private String bannerURL = null;

    /**
     * A list of city identifiers; the required flag on its getter is only documentation metadata,
     * so nothing here rejects a null or empty list.
     */
    @SerializedName("cityId")
    private List<String> cityId = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("htmlText")
    private String htmlText = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("investmentPeriod")
    private String investmentPeriod = null;

    /**
     * Nested period objects, deserialized by Gson into InvestProductInvestmentPeriodDate elements;
     * they also travel through the Parcel, which is why the read side needs that class's loader.
     */
    @SerializedName("investmentPeriodDate")
    private List<InvestProductInvestmentPeriodDate> investmentPeriodDate = null;

    /**
     * The four audience and visibility flags plus isWebView are Boolean wrappers, so a missing key
     * gives null; unboxing that null in an if statement throws NullPointerException.
     */
    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("isForClient")
    private Boolean isForClient = null;

    @SerializedName("isForOwner")
    private Boolean isForOwner = null;

    @SerializedName("isForRealtor")
    private Boolean isForRealtor = null;

    @SerializedName("isWebView")
    private Boolean isWebView = null;

    /**
     * Amounts come in two forms, a display string such as minSum and a numeric value such as
     * minSumValue. The class stores each as given and never derives one from the other.
     */
    @SerializedName("maxSumValue")
    private Integer maxSumValue = null;

    @SerializedName("minSum")
    private String minSum = null;

    @SerializedName("minSumValue")
    private Integer minSumValue = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("presentationTitle")
    private String presentationTitle = null;

    @SerializedName("presentationURL")
    private String presentationURL = null;

    @SerializedName("productProfit")
    private String productProfit = null;

    /**
     * A Float, so equals on this field compares bit patterns: NaN equals NaN, but 0.0f and -0.0f
     * differ, which affects the equals result for the whole object.
     */
    @SerializedName("productProfitValue")
    private Float productProfitValue = null;

    /**
     * The ordering key for product cards, kept as a nullable Integer; any comparator built on it
     * has to decide where null entries go.
     */
    @SerializedName("sort")
    private Integer sort = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("url")
    private String url = null;

    /**
     * The no-argument constructor leaves every field null; Gson can use it, and so can code that
     * builds an instance through the fluent methods.
     */
    public InvestProduct() {
    }

    /**
     * Each fluent method assigns one field and returns this, so calls chain, e.g. new
     * InvestProduct().id("a").sort(1) gives an object with id "a", sort 1 and all else null.
     */
    public InvestProduct cid(String cid) {
        this.cid = cid;
        return this;
    }

    /**
     * Идентификатор компании, создавшей элемент
     *
     * @return cid
     **/
    @ApiModelProperty(value = "Идентификатор компании, создавшей элемент")
    public String getCid() {
        return cid;
    }

    /**
     * The plain setters do the same assignment as the fluent methods but return nothing; both
     * paths write the same field and apply no checks.
     */
    public void setCid(String cid) {
        this.cid = cid;
    }

    public InvestProduct createdAt(Integer createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Таймштамп даты создания элемента
     *
     * @return createdAt
     **/
    @ApiModelProperty(value = "Таймштамп даты создания элемента")
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public InvestProduct id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Идентификатор элемента инфосистемы
     *
     * @return id
     **/
    @ApiModelProperty(value = "Идентификатор элемента инфосистемы")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public InvestProduct updatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Таймштамп даты обновления элемента
     *
     * @return updatedAt
     **/
    @ApiModelProperty(value = "Таймштамп даты обновления элемента")
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public InvestProduct bannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
        return this;
    }

    /**
     * Ссылка на баннер
     *
     * @return bannerURL
     **/
    @ApiModelProperty(value = "Ссылка на баннер")
    public String getBannerURL() {
        return bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show up in this object and in its equals and hashCode.
     */
    public InvestProduct cityId(List<String> cityId) {
        this.cityId = cityId;
        return this;
    }

    /**
     * Get cityId
     *
     * @return cityId
     **/
    @ApiModelProperty(required = true, value = "")
    public List<String> getCityId() {
        // Returns the stored list itself, so a caller that changes it changes this object's state.
        return cityId;
    }

    public void setCityId(List<String> cityId) {
        this.cityId = cityId;
    }

    public InvestProduct description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Описание продукта
     *
     * @return description
     **/
    @ApiModelProperty(required = true, value = "Описание продукта")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public InvestProduct htmlText(String htmlText) {
        this.htmlText = htmlText;
        return this;
    }

    /**
     * Текст в HTML
     *
     * @return htmlText
     **/
    @ApiModelProperty(value = "Текст в HTML")
    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public InvestProduct image(String image) {
        this.image = image;
        return this;
    }

    /**
     * URL базового изображения
     *
     * @return image
     **/
    @ApiModelProperty(value = "URL базового изображения")
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public InvestProduct investmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
        return this;
    }

    /**
     * Срок инвестирования (old)
     *
     * @return investmentPeriod
     **/
    @ApiModelProperty(value = "Срок инвестирования (old)")
    public String getInvestmentPeriod() {
        return investmentPeriod;
    }

    public void setInvestmentPeriod(String investmentPeriod) {
        this.investmentPeriod = investmentPeriod;
    }

    /**
     * Stores the caller's list reference directly; the same sharing applies as for cityId.
     */
    public InvestProduct investmentPeriodDate(List<InvestProductInvestmentPeriodDate> investmentPeriodDate) {
        this.investmentPeriodDate = investmentPeriodDate;
        return this;
    }

    /**
     * Возможные сроки инвестирования
     *
     * @return investmentPeriodDate
     **/
    @ApiModelProperty(value = "Возможные сроки инвестирования")
    public List<InvestProductInvestmentPeriodDate> getInvestmentPeriodDate() {
        return investmentPeriodDate;
    }

    public void setInvestmentPeriodDate(List<InvestProductInvestmentPeriodDate> investmentPeriodDate) {
        this.investmentPeriodDate = investmentPeriodDate;
    }

    /**
     * The fluent method keeps the lower-case field name, while the matching getter is spelled
     * IsActive with a capital I; the same pairing holds for the other flag fields.
     */
    public InvestProduct isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Отображение блока на главном экране
     *
     * @return isActive
     **/
    @ApiModelProperty(required = true, value = "Отображение блока на главном экране")
    public Boolean IsActive() {
        // May return null when the JSON omitted the flag; compare with Boolean.TRUE.equals(...) to
        // treat null as false without a NullPointerException.
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public InvestProduct isForClient(Boolean isForClient) {
        this.isForClient = isForClient;
        return this;
    }

    /**
     * Показывать для Клиента
     *
     * @return isForClient
     **/
    @ApiModelProperty(required = true, value = "Показывать для Клиента")
    public Boolean IsForClient() {
        return isForClient;
    }

    public void setIsForClient(Boolean isForClient) {
        this.isForClient = isForClient;
    }

    public InvestProduct isForOwner(Boolean isForOwner) {
        this.isForOwner = isForOwner;
        return this;
    }

    /**
     * Показывать для Дольщика
     *
     * @return isForOwner
     **/
    @ApiModelProperty(required = true, value = "Показывать для Дольщика")
    public Boolean IsForOwner() {
        return isForOwner;
    }

    public void setIsForOwner(Boolean isForOwner) {
        this.isForOwner = isForOwner;
    }

    public InvestProduct isForRealtor(Boolean isForRealtor) {
        this.isForRealtor = isForRealtor;
        return this;
    }

    /**
     * Показывать для Риэлтора
     *
     * @return isForRealtor
     **/
    @ApiModelProperty(required = true, value = "Показывать для Риэлтора")
    public Boolean IsForRealtor() {
        return isForRealtor;
    }

    public void setIsForRealtor(Boolean isForRealtor) {
        this.isForRealtor = isForRealtor;
    }

    public InvestProduct isWebView(Boolean isWebView) {
        this.isWebView = isWebView;
        return this;
    }

    /**
     * Отображение в WebView
     *
     * @return isWebView
     **/
    @ApiModelProperty(required = true, value = "Отображение в WebView")
    public Boolean IsWebView() {
        // Returns the raw Boolean; as with the other flags, null means the payload did not carry
        // the key.
        return isWebView;
    }

    public void setIsWebView(Boolean isWebView) {
        this.isWebView = isWebView;
    }

    public InvestProduct maxSumValue(Integer maxSumValue) {
        this.maxSumValue = maxSumValue;
        return this;
    }

    /**
     * Числовое представление максимальной суммы
     *
     * @return maxSumValue
     **/
    @ApiModelProperty(value = "Числовое представление максимальной суммы")
    public Integer getMaxSumValue() {
        return maxSumValue;
    }

    public void setMaxSumValue(Integer maxSumValue) {
        this.maxSumValue = maxSumValue;
    }

    public InvestProduct minSum(String minSum) {
        this.minSum = minSum;
        return this;
    }

    /**
     * Минимальная сумма
     *
     * @return minSum
     **/
    @ApiModelProperty(value = "Минимальная сумма")
    public String getMinSum() {
        return minSum;
    }

    public void setMinSum(String minSum) {
        this.minSum = minSum;
    }

    public InvestProduct minSumValue(Integer minSumValue) {
        this.minSumValue = minSumValue;
        return this;
    }

    /**
     * Числовое представление минимальной суммы
     *
     * @return minSumValue
     **/
    @ApiModelProperty(value = "Числовое представление минимальной суммы")
    public Integer getMinSumValue() {
        return minSumValue;
    }

    public void setMinSumValue(Integer minSumValue) {
        this.minSumValue = minSumValue;
    }

    public InvestProduct name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Название элемента
     *
     * @return name
     **/
    @ApiModelProperty(value = "Название элемента")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public InvestProduct presentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
        return this;
    }

    /**
     * Название презентации
     *
     * @return presentationTitle
     **/
    @ApiModelProperty(value = "Название презентации")
    public String getPresentationTitle() {
        return presentationTitle;
    }

    public void setPresentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    public InvestProduct presentationURL(String presentationURL) {
        this.presentationURL = presentationURL;
        return this;
    }

    /**
     * Ссылка на презентацию
     *
     * @return presentationURL
     **/
    @ApiModelProperty(value = "Ссылка на презентацию")
    public String getPresentationURL() {
        return presentationURL;
    }

    public void setPresentationURL(String presentationURL) {
        this.presentationURL = presentationURL;
    }

    public InvestProduct productProfit(String productProfit) {
        this.productProfit = productProfit;
        return this;
    }

    /**
     * Доходность продукта
     *
     * @return productProfit
     **/
    @ApiModelProperty(value = "Доходность продукта")
    public String getProductProfit() {
        return productProfit;
    }

    public void setProductProfit(String productProfit) {
        this.productProfit = productProfit;
    }

    public InvestProduct productProfitValue(Float productProfitValue) {
        this.productProfitValue = productProfitValue;
        return this;
    }

    /**
     * Числовое представление доходности продукта
     *
     * @return productProfitValue
     **/
    @ApiModelProperty(value = "Числовое представление доходности продукта")
    public Float getProductProfitValue() {
        return productProfitValue;
    }

    public void setProductProfitValue(Float productProfitValue) {
        this.productProfitValue = productProfitValue;
    }

    public InvestProduct sort(Integer sort) {
        this.sort = sort;
        return this;
    }

    /**
     * Сортировка карточек
     *
     * @return sort
     **/
    @ApiModelProperty(required = true, value = "Сортировка карточек")
    public Integer getSort() {
        // Returns null when sort was absent, even though the API annotation marks it required.
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public InvestProduct title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Название продукта
     *
     * @return title
     **/
    @ApiModelProperty(value = "Название продукта")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public InvestProduct url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Ссылка на продукт
     *
     * @return url
     **/
    @ApiModelProperty(value = "Ссылка на продукт")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Value equality over all 27 fields. Two objects built from identical JSON compare equal even
     * if their id values match and nothing else does, or differ in any one field.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-cut: the same reference is always equal, which also avoids comparing the
        // fields.
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of any subclass is never equal to a
        // plain InvestProduct, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InvestProduct investProduct = (InvestProduct) o;
        // ObjectUtils.equals treats two nulls as equal and null against non-null as unequal. Lists
        // compare element by element in order through List.equals, which for investmentPeriodDate
        // relies on that element type's own equals.
        return ObjectUtils.equals(this.cid, investProduct.cid) &&
                ObjectUtils.equals(this.createdAt, investProduct.createdAt) &&
                ObjectUtils.equals(this.id, investProduct.id) &&
                ObjectUtils.equals(this.updatedAt, investProduct.updatedAt) &&
                ObjectUtils.equals(this.bannerURL, investProduct.bannerURL) &&
                ObjectUtils.equals(this.cityId, investProduct.cityId) &&
                ObjectUtils.equals(this.description, investProduct.description) &&
                ObjectUtils.equals(this.htmlText, investProduct.htmlText) &&
                ObjectUtils.equals(this.image, investProduct.image) &&
                ObjectUtils.equals(this.investmentPeriod, investProduct.investmentPeriod) &&
                ObjectUtils.equals(this.investmentPeriodDate, investProduct.investmentPeriodDate) &&
                ObjectUtils.equals(this.isActive, investProduct.isActive) &&
                ObjectUtils.equals(this.isForClient, investProduct.isForClient) &&
                ObjectUtils.equals(this.isForOwner, investProduct.isForOwner) &&
                ObjectUtils.equals(this.isForRealtor, investProduct.isForRealtor) &&
                ObjectUtils.equals(this.isWebView, investProduct.isWebView) &&
                ObjectUtils.equals(this.maxSumValue, investProduct.maxSumValue) &&
                ObjectUtils.equals(this.minSum, investProduct.minSum) &&
                ObjectUtils.equals(this.minSumValue, investProduct.minSumValue) &&
                ObjectUtils.equals(this.name, investProduct.name) &&
                ObjectUtils.equals(this.presentationTitle, investProduct.presentationTitle) &&
                ObjectUtils.equals(this.presentationURL, investProduct.presentationURL) &&
                ObjectUtils.equals(this.productProfit, investProduct.productProfit) &&
                ObjectUtils.equals(this.productProfitValue, investProduct.productProfitValue) &&
                ObjectUtils.equals(this.sort, investProduct.sort) &&
                ObjectUtils.equals(this.title, investProduct.title) &&
                ObjectUtils.equals(this.url, investProduct.url);
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hash codes; any field
     * added to equals must be added here too, or HashMap and HashSet lookups will miss.
     */
    @Override
    public int hashCode() {
        // hashCodeMulti combines the values in the order listed and counts null as 0, so two
        // objects differing only in which of two fields is null can still collide; that is
        // allowed, since only equal objects must match.
        return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, bannerURL, cityId, description, htmlText, image,
                investmentPeriod, investmentPeriodDate, isActive, isForClient, isForOwner, isForRealtor, isWebView,
                maxSumValue, minSum, minSumValue, name, presentationTitle, presentationURL, productProfit,
                productProfitValue, sort, title, url);
    }

    /**
     * Builds a multi-line debug dump with one indented "name: value" line per field, in the same
     * order as equals and the Parcel methods.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header and closing brace frame the block, so nested objects printed through
        // toIndentedString appear one level deeper.
        sb.append("class InvestProduct {\n");

        // Each value goes through toIndentedString so null prints as "null" and any multi-line
        // value keeps its extra lines aligned under this entry.
        sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        sb.append("    bannerURL: ").append(toIndentedString(bannerURL)).append("\n");
        sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    htmlText: ").append(toIndentedString(htmlText)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    investmentPeriod: ").append(toIndentedString(investmentPeriod)).append("\n");
        // The list's toString calls each element's toString, and any line breaks in that output
        // are re-indented by toIndentedString.
        sb.append("    investmentPeriodDate: ").append(toIndentedString(investmentPeriodDate)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    isForClient: ").append(toIndentedString(isForClient)).append("\n");
        sb.append("    isForOwner: ").append(toIndentedString(isForOwner)).append("\n");
        sb.append("    isForRealtor: ").append(toIndentedString(isForRealtor)).append("\n");
        sb.append("    isWebView: ").append(toIndentedString(isWebView)).append("\n");
        sb.append("    maxSumValue: ").append(toIndentedString(maxSumValue)).append("\n");
        sb.append("    minSum: ").append(toIndentedString(minSum)).append("\n");
        sb.append("    minSumValue: ").append(toIndentedString(minSumValue)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    presentationTitle: ").append(toIndentedString(presentationTitle)).append("\n");
        sb.append("    presentationURL: ").append(toIndentedString(presentationURL)).append("\n");
        sb.append("    productProfit: ").append(toIndentedString(productProfit)).append("\n");
        sb.append("    productProfitValue: ").append(toIndentedString(productProfitValue)).append("\n");
        sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        // No trailing newline after the brace, so a caller nesting this output controls the line
        // ending.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints null values as the literal text "null" instead of calling toString on a null
        // reference.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "class X {\n    a: 1\n}" becomes
        // "class X {\n        a: 1\n    }", which lines nested objects up inside this one's block.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Returns 0 because the object writes no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Restores an object from a Parcel by reading values in exactly the order writeToParcel wrote
     * them. Swapping, adding or removing one read shifts every later field and leads to a
     * ClassCastException or wrong values. Package-private because only CREATOR calls it.
     */
    InvestProduct(Parcel in) {
        // readValue reads the type tag written by writeValue, so a null written for any field
        // comes back as null; the null loader argument is enough here because String and the boxed
        // types are built into the framework.
        this.cid = (String) in.readValue(null);
        this.createdAt = (Integer) in.readValue(null);
        this.id = (String) in.readValue(null);
        this.updatedAt = (Integer) in.readValue(null);
        this.bannerURL = (String) in.readValue(null);
        // readValue returns a raw List, and the cast is unchecked; the element type is trusted to
        // be String because writeToParcel wrote that field's list.
        this.cityId = (List) in.readValue(null);
        this.description = (String) in.readValue(null);
        this.htmlText = (String) in.readValue(null);
        this.image = (String) in.readValue(null);
        this.investmentPeriod = (String) in.readValue(null);
        // This list's elements are app classes, so the loader of InvestProductInvestmentPeriodDate
        // is passed; the Parcel uses it to create those element objects while unmarshalling.
        this.investmentPeriodDate = (List) in.readValue(InvestProductInvestmentPeriodDate.class.getClassLoader());
        this.isActive = (Boolean) in.readValue(null);
        this.isForClient = (Boolean) in.readValue(null);
        this.isForOwner = (Boolean) in.readValue(null);
        this.isForRealtor = (Boolean) in.readValue(null);
        this.isWebView = (Boolean) in.readValue(null);
        this.maxSumValue = (Integer) in.readValue(null);
        this.minSum = (String) in.readValue(null);
        this.minSumValue = (Integer) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.presentationTitle = (String) in.readValue(null);
        this.presentationURL = (String) in.readValue(null);
        this.productProfit = (String) in.readValue(null);
        // The Float cast must match the boxed type writeValue recorded for productProfitValue;
        // changing that field to Double would require changing both sides together.
        this.productProfitValue = (Float) in.readValue(null);
        this.sort = (Integer) in.readValue(null);
        this.title = (String) in.readValue(null);
        this.url = (String) in.readValue(null);
    }

    /**
     * Writes all 27 fields with writeValue, which stores a type tag before each value so nulls and
     * boxed types round-trip; the order here is the contract the Parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, so every write takes the same path.
        dest.writeValue(this.cid);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.id);
        dest.writeValue(this.updatedAt);
        dest.writeValue(this.bannerURL);
        dest.writeValue(this.cityId);
        dest.writeValue(this.description);
        dest.writeValue(this.htmlText);
        dest.writeValue(this.image);
        dest.writeValue(this.investmentPeriod);
        // writeValue writes the list together with each element, so those elements must themselves
        // be types the Parcel can write, such as Parcelable, or the write fails at runtime.
        dest.writeValue(this.investmentPeriodDate);
        dest.writeValue(this.isActive);
        dest.writeValue(this.isForClient);
        dest.writeValue(this.isForOwner);
        dest.writeValue(this.isForRealtor);
        dest.writeValue(this.isWebView);
        dest.writeValue(this.maxSumValue);
        dest.writeValue(this.minSum);
        dest.writeValue(this.minSumValue);
        dest.writeValue(this.name);
        dest.writeValue(this.presentationTitle);
        dest.writeValue(this.presentationURL);
        dest.writeValue(this.productProfit);
        dest.writeValue(this.productProfitValue);
        dest.writeValue(this.sort);
        dest.writeValue(this.title);
        // url is the last value written and must stay last on the read side too.
        dest.writeValue(this.url);
    }

    /**
     * The Parcelable protocol finds this public static field named CREATOR by reflection to
     * rebuild instances; renaming it or making it non-static breaks unparcelling.
     */
    public static final Creator<InvestProduct> CREATOR = new Creator<InvestProduct>() {
        @Override
        public InvestProduct createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which relies on the Parcel being positioned at
            // the start of this object's data.
            return new InvestProduct(source);
        }

        @Override
        public InvestProduct[] newArray(int size) {
            // Returns an array of the given size with every slot null; the framework fills it when
            // it unparcels arrays of this type.
            return new InvestProduct[size];
        }
    };
}
