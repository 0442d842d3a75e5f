/*
 * One topic category for a selectable list, with its topics nested as CategorytopicBean items. The
 * outer and nested types both return item type 0, so each list uses one view type. The select flag
 * is a plain boolean with no change notification, so setting it does not by itself redraw
 * anything.
 */
package com.garrolia.library.entries.CircleLift;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.io.Serializable;
import java.util.List;

public class NewHotTopicEntry implements ViewTypeItem {
    public String image;
    public String name;
    public String id;
    public List<CategorytopicBean> categorytopic;
    /**
     * select starts false until setSelect changes it.
     */
    public boolean select;

    @Override
    public int getItemType() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CategorytopicBean> getCategorytopic() {
        return categorytopic;
    }

    public boolean getSelect() {
        return select;
    }

    /**
     * Only this object's flag changes and other entries keep theirs, so keeping a single selection
     * is up to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Serializable, unlike its outer class, so a single topic can be serialized on its own.
     * read_volume and count stay strings.
     */
    public static class CategorytopicBean implements ViewTypeItem, Serializable {
        public String id;
        public String name;
        public String description;
        public String image;
        public String read_volume;
        public String count;

        @Override
        public int getItemType() {
            return 0;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRead_volume() {
            return read_volume;
        }

        public void setRead_volume(String read_volume) {
            this.read_volume = read_volume;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
