/*
 * Holds five nullable counters for an article: bookmarks, dislikes, likes, shares and views. Gson
 * fills it from JSON keys, and Android can pass it through a Parcel. equals and hashCode compare
 * all five fields null-safely. writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Статистика статьи
 */
@ApiModel(description = "Статистика статьи")
public class ArticleStatistics implements Parcelable {

    /**
     * Every counter is a boxed Integer that stays null until set, so callers must check for null
     * before unboxing to int.
     */
    @com.google.gson.annotations.SerializedName("bookmark")
    private Integer bookmark = null;

    @com.google.gson.annotations.SerializedName("dislike")
    private Integer dislike = null;

    @com.google.gson.annotations.SerializedName("like")
    private Integer like = null;

    @com.google.gson.annotations.SerializedName("share")
    private Integer share = null;

    @com.google.gson.annotations.SerializedName("show")
    private Integer show = null;

    public ArticleStatistics() {
    }

    /**
     * Количество добавлений в закладки
     *
     * @return bookmark
     **/
    @ApiModelProperty(example = "0", value = "Количество добавлений в закладки")
    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    /**
     * Returns this so calls can chain, e.g. new ArticleStatistics().like(3).show(10) sets two
     * counters in one expression.
     */
    public ArticleStatistics bookmark(Integer bookmark) {
        this.bookmark = bookmark;
        return this;
    }

    /**
     * Количество дизлайков
     *
     * @return dislike
     **/
    @ApiModelProperty(example = "0", value = "Количество дизлайков")
    public Integer getDislike() {
        return dislike;
    }

    public void setDislike(Integer dislike) {
        this.dislike = dislike;
    }

    public ArticleStatistics dislike(Integer dislike) {
        this.dislike = dislike;
        return this;
    }

    /**
     * Количество лайков
     *
     * @return like
     **/
    @ApiModelProperty(example = "0", value = "Количество лайков")
    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public ArticleStatistics like(Integer like) {
        this.like = like;
        return this;
    }

    /**
     * Количество нажатий \&quot;Поделиться\&quot;
     *
     * @return share
     **/
    @ApiModelProperty(example = "0", value = "Количество нажатий \"Поделиться\"")
    public Integer getShare() {
        return share;
    }

    public void setShare(Integer share) {
        this.share = share;
    }

    public ArticleStatistics share(Integer share) {
        this.share = share;
        return this;
    }

    /**
     * Количество просмотров
     *
     * @return show
     **/
    @ApiModelProperty(example = "0", value = "Количество просмотров")
    public Integer getShow() {
        return show;
    }

    public void setShow(Integer show) {
        this.show = show;
    }

    public ArticleStatistics show(Integer show) {
        this.show = show;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Checking getClass instead of instanceof means a subclass instance never equals an
        // ArticleStatistics, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArticleStatistics articleStatistics = (ArticleStatistics) o;
        // ObjectUtils.equals treats two nulls as equal and a null against a value as unequal, so
        // two freshly built instances are equal.
        return ObjectUtils.equals(this.bookmark, articleStatistics.bookmark) &&
                ObjectUtils.equals(this.dislike, articleStatistics.dislike) &&
                ObjectUtils.equals(this.like, articleStatistics.like) &&
                ObjectUtils.equals(this.share, articleStatistics.share) &&
                ObjectUtils.equals(this.show, articleStatistics.show);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects share a hash.
        // hashCodeMulti starts at 1, multiplies by 31 and adds each field's hash, counting null as
        // 0, so an all-null instance hashes to 31^5 = 28629151.
        return ObjectUtils.hashCodeMulti(bookmark, dislike, like, share, show);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ArticleStatistics {\n");

        sb.append("    bookmark: ").append(toIndentedString(bookmark)).append("\n");
        sb.append("    dislike: ").append(toIndentedString(dislike)).append("\n");
        sb.append("    like: ").append(toIndentedString(like)).append("\n");
        sb.append("    share: ").append(toIndentedString(share)).append("\n");
        sb.append("    show: ").append(toIndentedString(show)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel.writeValue tags each value with its type, so a null counter is written and later
        // read back as null. These writes must match the read order in the Parcel constructor.
        out.writeValue(bookmark);
        out.writeValue(dislike);
        out.writeValue(like);
        out.writeValue(share);
        out.writeValue(show);
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel. newArray only
     * allocates an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<ArticleStatistics> CREATOR = new Parcelable.Creator<ArticleStatistics>() {
        public ArticleStatistics createFromParcel(Parcel in) {
            return new ArticleStatistics(in);
        }

        public ArticleStatistics[] newArray(int size) {
            return new ArticleStatistics[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two lines would silently move a
     * count, such as the dislikes into bookmark. A null class loader suffices for Integer.
     */
    ArticleStatistics(Parcel in) {
        bookmark = (Integer) in.readValue(null);
        dislike = (Integer) in.readValue(null);
        like = (Integer) in.readValue(null);
        share = (Integer) in.readValue(null);
        show = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are parceled.
        return 0;
    }
}
