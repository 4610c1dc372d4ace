/*
 * Supplies a fixed table of the 24 traditional Chinese solar terms as SolarTermBean objects, each
 * with Chinese text fields and a sequence number from 1 to 24. getSolarTerms builds the whole
 * table from literals, and getSolarTermByIndex looks up one entry by calling it and indexing the
 * result. Neither method keeps state between calls, so every call creates new bean objects.
 */
package com.daldatro.memo.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields, so any caller can use it directly without creating an
 * instance.
 */
public class SolarTermData {

    /**
     * Returns a new, modifiable ArrayList on every call, so a caller that adds, removes or
     * reorders entries never affects what later calls return. Each call constructs all 24 beans
     * again, so repeated calls repeat that cost.
     */
    public static List<SolarTermBean> getSolarTerms() {
        List<SolarTermBean> terms = new ArrayList<>();

        // Each constructor call passes a name, two numbers, four Chinese text strings and a final
        // sequence number. That last argument starts at 1 here and rises by one per entry,
        // matching the entry's 1-based position in the list.
        terms.add(new SolarTermBean("立春", 2, 4,
                "东风解冻，蛰虫始振。春季开始，万物复苏，大地回暖。",
                "备耕播种、修整农具、施底肥",
                "养肝护肝、少吃酸辣、多吃甘味食物、早睡早起",
                "春眠不觉晓，处处闻啼鸟。——孟浩然《春晓》", 1));

        terms.add(new SolarTermBean("雨水", 2, 19,
                "冰雪融化，春雨始降。气温回升，降水增多。",
                "追肥浇水、防旱保墒",
                "注意保暖防寒、预防倒春寒、健脾祛湿",
                "好雨知时节，当春乃发生。——杜甫《春夜喜雨》", 2));

        terms.add(new SolarTermBean("惊蛰", 3, 6,
                "春雷响动，蛰虫惊醒。天气转暖，春雷始鸣。",
                "春耕开始、植树造林",
                "早睡早起、注意养肝、多吃梨润肺",
                "微雨众卉新，一雷惊蛰始。——韦应物《观田家》", 3));

        terms.add(new SolarTermBean("春分", 3, 21,
                "昼夜等长，春季过半。阳光明媚，百花争艳。",
                "播种育苗、移栽定植",
                "调和阴阳、保持心情舒畅、适当户外运动",
                "春分雨脚落声微，柳岸斜风带客归。——徐铉《春分日》", 4));

        terms.add(new SolarTermBean("清明", 4, 5,
                "天清地明，万物皆显。气清景明，万物皆显。",
                "种瓜点豆、采茶植树",
                "养生重在清肝、多吃绿色蔬菜、踏青运动",
                "清明时节雨纷纷，路上行人欲断魂。——杜牧《清明》", 5));

        terms.add(new SolarTermBean("谷雨", 4, 20,
                "雨生百谷，播种移苗。雨水增多，利于谷物生长。",
                "播种移苗、埯瓜点豆",
                "防过敏、祛湿健脾、喝谷雨茶",
                "谷雨如丝复似尘，煮瓶浮蜡正尝新。——范成大《晚春田园杂兴》", 6));

        terms.add(new SolarTermBean("立夏", 5, 6,
                "夏季开始，万物繁茂。温度明显升高，农作物进入旺盛生长期。",
                "早稻插秧、棉花播种",
                "养心安神、多吃清淡食物、午睡养神",
                "绿树阴浓夏日长，楼台倒影入池塘。——高骈《山亭夏日》", 7));

        terms.add(new SolarTermBean("小满", 5, 21,
                "麦类等夏熟作物籽粒开始饱满，但尚未成熟。",
                "防治病虫害、灌溉浇水",
                "清热利湿、吃苦瓜、薏米等清热食物",
                "夜莺啼绿柳，皓月醒长空。——欧阳修《小满》", 8));

        terms.add(new SolarTermBean("芒种", 6, 6,
                "有芒的麦类作物成熟收割，晚稻开始播种。忙种忙收。",
                "收割小麦、播种水稻",
                "防暑降温、补充水分、饮食清淡",
                "时雨及芒种，四野皆插秧。——陆游《时雨》", 9));

        terms.add(new SolarTermBean("夏至", 6, 21,
                "日最长夜最短，炎热将至。阳气至极，阴气始生。",
                "加强田间管理、除草施肥",
                "养阳护阴、吃面条、苦瓜、绿豆汤",
                "昼晷已云极，宵漏自此长。——韦应物《夏至避暑》", 10));

        terms.add(new SolarTermBean("小暑", 7, 7,
                "天气开始炎热，但还没到最热。暑即炎热。",
                "加强灌溉、防旱排涝",
                "防暑降温、吃西瓜、绿豆、荷叶粥",
                "倏忽温风至，因循小暑来。——元稹《小暑六月节》", 11));

        terms.add(new SolarTermBean("大暑", 7, 23,
                "一年中最热的时期，万物荣华。高温酷暑。",
                "抢收抢种、蓄水防旱",
                "消暑祛热、饮伏茶、晒伏姜、吃仙草",
                "赤日几时过，清风无处寻。——曾几《大暑》", 12));

        terms.add(new SolarTermBean("立秋", 8, 7,
                "秋季开始，暑去凉来。天气逐渐凉爽。",
                "秋收准备、晚秋作物管理",
                "早卧早起、滋阴润肺、贴秋膘",
                "乳鸦啼散玉屏空，一枕新凉一扇风。——刘翰《立秋》", 13));

        terms.add(new SolarTermBean("处暑", 8, 23,
                "暑气消退，秋意渐浓。处即终止，暑气至此结束。",
                "收割早稻、播种秋作物",
                "滋阴润燥、少吃辛辣、多吃水果",
                "处暑无三日，新凉直万金。——苏泂《长江二首》", 14));

        terms.add(new SolarTermBean("白露", 9, 8,
                "天气转凉，露水凝白。清晨可见露珠。",
                "秋收秋种、采摘果实",
                "添衣保暖、滋阴养肺、喝白露茶",
                "蒹葭苍苍，白露为霜。——《诗经·蒹葭》", 15));

        terms.add(new SolarTermBean("秋分", 9, 23,
                "昼夜等长，秋季过半。天气凉爽，丹桂飘香。",
                "秋收秋种、晒秋",
                "阴阳平衡、运动养生、多吃坚果",
                "金气秋分，风清露冷秋期半。——谢逸《点绛唇》", 16));

        terms.add(new SolarTermBean("寒露", 10, 8,
                "露水渐寒，将要凝结。气温更低，秋意更浓。",
                "收获秋作物、播种冬小麦",
                "保暖防寒、滋阴润燥、喝菊花酒",
                "袅袅凉风动，凄凄寒露零。——白居易《池上》", 17));

        terms.add(new SolarTermBean("霜降", 10, 23,
                "开始降霜，天气渐冷。深秋最后节气。",
                "收获红薯、萝卜，翻地整地",
                "补益脾胃、吃柿子、栗子、牛肉",
                "霜降碧天静，秋事促西风。——叶梦得《水调歌头》", 18));

        terms.add(new SolarTermBean("立冬", 11, 7,
                "冬季开始，万物收藏。水始冰，地始冻。",
                "农田水利建设、积肥",
                "进补养生、吃饺子、喝羊肉汤、早睡晚起",
                "冻笔新诗懒写，寒炉美酒时温。——李白《立冬》", 19));

        terms.add(new SolarTermBean("小雪", 11, 22,
                "开始降雪，但雪量不大。气温继续下降。",
                "加强冬季管理、修缮农具",
                "温补益肾、吃腊肉、腌菜、涮火锅",
                "小雪已晴芦叶暗，长波乍急鹤声嘶。——陈与义《小雪》", 20));

        terms.add(new SolarTermBean("大雪", 12, 7,
                "雪量增大，天寒地冻。瑞雪兆丰年。",
                "积肥造肥、防冻保暖",
                "进补驱寒、喝姜汤、吃羊肉、红薯粥",
                "忽如一夜春风来，千树万树梨花开。——岑参《白雪歌送武判官归京》", 21));

        terms.add(new SolarTermBean("冬至", 12, 22,
                "日最短夜最长，阴极阳生。数九寒天开始。",
                "积肥、检修农机",
                "吃饺子（北方）、汤圆（南方）、进补养生",
                "天时人事日相催，冬至阳生春又来。——杜甫《冬至》", 22));

        // The first numeric argument drops from 12 back to 1 here. The list is therefore ordered
        // from the entry with sequence number 1, not by that first number, and code that sorts or
        // searches by those numbers must not assume ascending order.
        terms.add(new SolarTermBean("小寒", 1, 6,
                "天渐寒，尚未到最冷。冬季最冷的时节即将到来。",
                "防冻保暖、积攒肥料",
                "温补脾肾、吃糯米饭、喝腊八粥",
                "小寒连大吕，欢鹊垒新巢。——元稹《小寒》", 23));

        // The final entry carries sequence number 24, so the returned list always has exactly 24
        // elements, and terms.size() in the lookup below is 24.
        terms.add(new SolarTermBean("大寒", 1, 20,
                "一年中最冷的时期。寒气之逆极，故谓大寒。",
                "准备年货、检修农具",
                "防寒保暖、吃八宝饭、喝鸡汤、尾牙聚餐",
                "大寒须遣酒争豪，心似寒灰不复燃。——陆游《大寒出江陵》", 24));

        return terms;
    }

    /**
     * Looks up an entry by its 1-based sequence number and returns null for any index outside 1 to
     * 24. It rebuilds the full list on each call. For example, index 1 maps to get(0), the first
     * entry, and index 24 maps to get(23), the last one.
     */
    public static SolarTermBean getSolarTermByIndex(int index) {
        List<SolarTermBean> terms = getSolarTerms();
        // This range check means an index of 0, a negative index or 25 returns null instead of
        // letting get throw IndexOutOfBoundsException, so callers must check the result for null.
        if (index >= 1 && index <= terms.size()) {
            return terms.get(index - 1);
        }
        return null;
    }
}
