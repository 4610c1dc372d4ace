/*
 * Shows a daily fortune card chosen from a fixed list of thirty entries held in memory, with a
 * button to draw another one at random. initVar fills the list, initView binds the widgets, and
 * initAttr picks the day's entry and renders it. The list must be filled and the views bound
 * before initAttr or the draw button runs, because both selection and rendering read them. Each
 * selection goes through displaySign, which writes every field of the chosen entry to the screen
 * and derives the colour of the swatch from the name of the lucky colour.
 */
package com.daldatro.memo.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldatro.memo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class DailySignActivity extends BaseActivity {

    private TextView tvSignText, tvSignSub, tvSignInterpret;
    private TextView tvLuckyColor, tvLuckyNumber, tvYi, tvJi, tvDrawAgain;
    private View viewLuckyColor;
    private RelativeLayout adsView;

    /**
     * Filled once by initSignData; both ways of selecting an entry index into it, so it must not
     * be empty when they run.
     */
    private List<SignItem> signList;
    /**
     * Written by initAttr and by every draw, always with the entry most recently passed to
     * displaySign.
     */
    private SignItem currentSign;

    /**
     * Holds the text of one card plus its lucky number; fields are set once in the constructor and
     * only read through the getters.
     */
    private static class SignItem {
        private String signLevel;
        private String signTitle;
        private String interpret;
        private String luckyColor;
        private int luckyNumber;
        private String yi;
        private String ji;

        public SignItem(String signLevel, String signTitle, String interpret, String luckyColor, int luckyNumber, String yi, String ji) {
            this.signLevel = signLevel;
            this.signTitle = signTitle;
            this.interpret = interpret;
            this.luckyColor = luckyColor;
            this.luckyNumber = luckyNumber;
            this.yi = yi;
            this.ji = ji;
        }

        public String getSignLevel() { return signLevel; }
        public String getSignTitle() { return signTitle; }
        public String getInterpret() { return interpret; }
        public String getLuckyColor() { return luckyColor; }
        public int getLuckyNumber() { return luckyNumber; }
        public String getYi() { return yi; }
        public String getJi() { return ji; }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_daily_sign;
    }

    @Override
    public void initVar() {
        signList = new ArrayList<>();
        initSignData();
    }

    @Override
    public void initView() {
        title = findViewById(R.id.title);
        tvSignText = findViewById(R.id.tvSignText);
        tvSignSub = findViewById(R.id.tvSignSub);
        tvSignInterpret = findViewById(R.id.tvSignInterpret);
        tvLuckyColor = findViewById(R.id.tvLuckyColor);
        tvLuckyNumber = findViewById(R.id.tvLuckyNumber);
        viewLuckyColor = findViewById(R.id.viewLuckyColor);
        tvYi = findViewById(R.id.tvYi);
        tvJi = findViewById(R.id.tvJi);
        tvDrawAgain = findViewById(R.id.tvDrawAgain);
        adsView = findViewById(R.id.adsView);
    }

    @Override
    public void initAttr() {
        setTitle("每日一签");
        // Runs after the list is filled and the views are bound, since getTodaySign reads signList
        // and displaySign writes to the views.
        currentSign = getTodaySign();
        displaySign(currentSign);
        showBannerAds(adsView);
        showInsertAds();
    }

    @Override
    public void initAction() {
        // Each tap replaces the card on screen and does not change what getTodaySign returns.
        tvDrawAgain.setOnClickListener(v -> drawRandomSign());
    }

    /**
     * Entry order matters, because getTodaySign maps days to positions in this list; reordering,
     * adding or removing entries changes which card falls on a given day.
     */
    private void initSignData() {
        signList.add(new SignItem("上上签", "万事胜意", "今日运势极佳，所求之事皆有回响。贵人相助，事业顺遂，感情和睦，财运亨通。宜把握良机，勇往直前。", "朱砂红", 8, "出行、签约、会友、祈福", "争执、借贷、远行"));
        signList.add(new SignItem("上吉签", "春风得意", "春风拂面，万物复苏。今日宜积极进取，所谋之事多有成效。人际关系和谐，易得他人助力。", "翡翠绿", 6, "求职、表白、开业、纳财", "懒惰、抱怨、犹豫"));
        signList.add(new SignItem("上上签", "花开富贵", "花开满园，富贵自来。今日财运旺盛，投资获利之象。感情方面亦有喜事，单身者有望邂逅良缘。", "牡丹粉", 9, "投资、相亲、置业、聚餐", "冲动消费、熬夜"));
        signList.add(new SignItem("中吉签", "柳暗花明", "山重水复疑无路，柳暗花明又一村。困境即将过去，转机就在眼前。保持信心，必有收获。", "柳叶绿", 3, "学习、读书、整理、反思", "放弃、焦虑、抱怨"));
        signList.add(new SignItem("上吉签", "紫气东来", "祥瑞之气降临，今日诸事顺遂。事业上有晋升之机，财运上有意外之喜。家庭和睦，身体健康。", "紫藤紫", 7, "拜访、送礼、签约、祈福", "争吵、失信、懒惰"));
        signList.add(new SignItem("上上签", "龙凤呈祥", "龙凤和鸣，吉祥如意。今日适合举办喜事，婚嫁、订婚、乔迁皆宜。人际关系融洽，贵人运旺盛。", "金黄", 2, "婚嫁、乔迁、庆典、聚会", "冷漠、孤僻、失信"));
        signList.add(new SignItem("中吉签", "云开月明", "拨开云雾见月明，今日运势渐入佳境。之前的努力将得到回报，保持耐心，静待花开。", "月光白", 5, "复盘、规划、运动、冥想", "急躁、冲动、拖延"));
        signList.add(new SignItem("上吉签", "鱼跃龙门", "鲤鱼跃龙门，一跃成名。今日事业运势强劲，有望获得重要机会。学业方面亦有突破。", "锦鲤红", 1, "考试、面试、竞标、展示", "自卑、退缩、敷衍"));
        signList.add(new SignItem("上上签", "金玉满堂", "金玉满堂，富贵安康。今日财运极佳，正财偏财皆有收获。家庭幸福美满，其乐融融。", "琥珀金", 8, "理财、购物、团聚、祭祀", "挥霍、浪费、争吵"));
        signList.add(new SignItem("中吉签", "竹报平安", "竹报平安，岁岁安康。今日运势平稳，适合修身养性。与家人共度美好时光，感受生活之美。", "翠竹青", 4, "陪伴、养生、品茶、赏花", "冒险、投机、熬夜"));
        signList.add(new SignItem("上吉签", "福星高照", "福星高照，吉星拱命。今日好运连连，所求之事多能如愿。适合开展新项目，大胆尝试。", "福橘橙", 6, "创业、表白、旅行、摄影", "犹豫、猜忌、懒惰"));
        signList.add(new SignItem("上上签", "鹏程万里", "大鹏展翅，扶摇万里。今日事业运势极佳，有远行之象。适合拓展业务，开拓新领域。", "天青蓝", 9, "出差、谈判、签约、学习", "保守、固执、拖延"));
        signList.add(new SignItem("中吉签", "和风细雨", "和风细雨润无声，今日宜静不宜动。适合沉淀自我，阅读学习。感情方面需用心经营。", "烟雨灰", 3, "阅读、写作、绘画、听雨", "浮躁、争吵、冲动"));
        signList.add(new SignItem("上吉签", "瑞雪兆丰", "瑞雪兆丰年，来年好光景。今日播种希望，来日收获满满。适合制定长远计划。", "雪白", 7, "规划、播种、储蓄、健身", "短视、挥霍、懒散"));
        signList.add(new SignItem("上上签", "喜鹊登枝", "喜鹊登枝报佳音，今日有喜事临门。可能是好消息、意外之财或贵人相助。保持愉悦心情。", "喜红", 2, "社交、聚会、合作、庆祝", "冷漠、封闭、消极"));
        signList.add(new SignItem("中吉签", "秋水长天", "秋水共长天一色，今日心境开阔。适合思考人生方向，调整心态。感情方面宜坦诚相待。", "秋水蓝", 5, "思考、远足、摄影、品茶", "狭隘、猜疑、抱怨"));
        signList.add(new SignItem("上吉签", "万象更新", "一元复始，万象更新。今日适合辞旧迎新，开启新篇章。放下过去的包袱，轻装前行。", "新绿", 1, "断舍离、搬家、换工作、旅行", "留恋过去、犹豫不决"));
        signList.add(new SignItem("上上签", "国泰民安", "国泰民安，家和业兴。今日家运旺盛，适合家庭聚会。事业稳定发展，财运平稳上升。", "中国红", 8, "团聚、祭祖、置业、投资", "争吵、冷漠、冒险"));
        signList.add(new SignItem("中吉签", "梅花香自", "梅花香自苦寒来，今日的努力是明日的收获。坚持到底，必有回报。适合攻克难题。", "梅红", 4, "攻坚、学习、健身、修行", "放弃、懈怠、浮躁"));
        signList.add(new SignItem("上吉签", "锦绣前程", "前程似锦，未来可期。今日事业运势良好，有贵人提携。感情方面亦有进展。", "锦绣紫", 6, "求职、晋升、约会、合作", "自卑、退缩、失信"));
        signList.add(new SignItem("上上签", "财源广进", "财源滚滚来，挡都挡不住。今日财运旺盛，适合投资理财。但需理性消费，不可贪多。", "金色", 9, "理财、签约、购物、宴请", "贪婪、挥霍、投机"));
        signList.add(new SignItem("中吉签", "岁月静好", "岁月静好，现世安稳。今日适合享受生活的宁静。与家人朋友共度美好时光。", "暖杏色", 3, "陪伴、散步、听音乐、烘焙", "焦虑、攀比、忙碌"));
        signList.add(new SignItem("上吉签", "步步高升", "芝麻开花节节高，今日事业运势强劲。有望获得认可与提升。保持谦逊，继续前行。", "步步红", 7, "汇报、展示、竞聘、学习", "骄傲、懈怠、树敌"));
        signList.add(new SignItem("上上签", "天作之合", "天作之合，佳偶天成。今日感情运势极佳，单身者有望脱单。有伴侣者感情更加深厚。", "桃花粉", 2, "约会、表白、求婚、聚会", "冷漠、猜疑、争吵"));
        signList.add(new SignItem("中吉签", "厚德载物", "地势坤，君子以厚德载物。今日宜修身养德，以宽容之心待人。善行必有善报。", "大地棕", 5, "行善、学习、助人、反思", "刻薄、自私、傲慢"));
        signList.add(new SignItem("上吉签", "鸿运当头", "鸿运当头照，好运自然来。今日各方面运势皆佳，适合把握机会，大胆行动。", "鸿运红", 1, "创业、投资、出行、社交", "犹豫、胆怯、懒惰"));
        signList.add(new SignItem("上上签", "花好月圆", "花好月圆人长久，今日适合庆祝与团聚。感情美满，事业顺利，财运亨通。诸事皆宜。", "月圆金", 8, "团聚、庆祝、签约、祈福", "孤独、争吵、失信"));
        signList.add(new SignItem("中吉签", "宁静致远", "非淡泊无以明志，非宁静无以致远。今日宜静心思考，规划未来。不宜急躁冒进。", "墨蓝", 4, "冥想、规划、阅读、写字", "浮躁、冲动、盲从"));
        signList.add(new SignItem("上吉签", "吉祥如意", "吉祥如意，万事顺心。今日运势良好，所求之事多能如愿。保持乐观心态，好运常伴。", "如意红", 6, "祈福、出行、合作、购物", "消极、抱怨、犹豫"));
        signList.add(new SignItem("上上签", "福禄双全", "福禄寿喜财，今日五福临门。事业有成，家庭和睦，身体健康，财运旺盛。难得的好日子。", "福禄金", 9, "庆祝、投资、团聚、祭祀", "贪婪、争吵、懒惰"));
    }

    // The same sign is shown for the whole day
    private SignItem getTodaySign() {
        // Uses the device's default time zone and locale, so the day changes at local midnight.
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        // Both terms are positive, so the index falls in 0..size-1. Consecutive days move one step
        // through the list and wrap after the last entry. For example, day 40 plus a year value
        // that leaves 20 when divided by 30 gives (40 + 20) % 30 = 0, the first entry. The next
        // day gives index 1.
        int index = (dayOfYear + year) % signList.size();
        return signList.get(index);
    }

    private void drawRandomSign() {
        Random random = new Random();
        // nextInt gives a uniform index in 0..size-1, so a draw can return the card already on
        // screen.
        int index = random.nextInt(signList.size());
        // Nothing stores the drawn card beyond this field, so a later call to initAttr shows the
        // daily card again.
        currentSign = signList.get(index);
        displaySign(currentSign);
    }

    private void displaySign(SignItem sign) {
        tvSignText.setText(sign.getSignLevel());
        tvSignSub.setText(sign.getSignTitle());
        tvSignInterpret.setText(sign.getInterpret());
        tvLuckyColor.setText(sign.getLuckyColor());
        // Converts to a String first because TextView.setText with an int argument treats it as a
        // string resource id.
        tvLuckyNumber.setText(String.valueOf(sign.getLuckyNumber()));
        tvYi.setText(sign.getYi());
        tvJi.setText(sign.getJi());
        
        // The swatch colour comes from keywords in the name, not from a value stored in the entry.
        // The text view shows the name exactly as written.
        int color = getColorByName(sign.getLuckyColor());
        viewLuckyColor.setBackgroundColor(color);
    }

    /**
     * Checks keywords in a fixed order and returns on the first match. A name that contains two
     * keywords gets the colour of the one tested earlier, so moving a line changes results. For
     * example, "翡翠绿" matches on the second test through "绿", and "福橘橙" reaches the "橙" test only
     * after failing the red, green, gold, purple, blue and pink tests.
     */
    private int getColorByName(String colorName) {
        if (colorName.contains("红")) return Color.parseColor("#C44536");
        if (colorName.contains("绿") || colorName.contains("青") || colorName.contains("翠")) return Color.parseColor("#3A7D6E");
        if (colorName.contains("金") || colorName.contains("黄")) return Color.parseColor("#D4A853");
        if (colorName.contains("紫")) return Color.parseColor("#8B5CF6");
        if (colorName.contains("蓝")) return Color.parseColor("#3B82F6");
        if (colorName.contains("粉")) return Color.parseColor("#EC4899");
        if (colorName.contains("橙")) return Color.parseColor("#F97316");
        if (colorName.contains("白")) return Color.parseColor("#F5F5F5");
        if (colorName.contains("灰")) return Color.parseColor("#9CA3AF");
        if (colorName.contains("棕")) return Color.parseColor("#92400E");
        // A name with no known keyword, such as "暖杏色" in the list above, gets the same colour as
        // the red case.
        return Color.parseColor("#C44536");
    }
}
